package app.category;

/**
 * Closed set of file categories. Each subclass has one shared INSTANCE, so categories can be
 * compared by identity.
 */
public abstract class Category {

    public static final class Video extends Finished {

        public static final Video INSTANCE = new Video();
    }

    public static final class Audio extends Scanning {

        public static final Audio INSTANCE = new Audio();
    }

    public static final class Archive extends Finished {

        public static final Archive INSTANCE = new Archive();
    }

    public static final class Document extends Processing {

        public static final Document INSTANCE = new Document();
    }

    public static final class Image extends Category {

        public static final Image INSTANCE = new Image();
    }

    // The stages of a tool run (FeatureMainFragment): Audio scans, Document works, Video and
    // Archive lead to the success screen, Done follows the work's end.
    public abstract static class Loading extends Category {
    }

    public abstract static class Scanning extends Category {
    }

    public abstract static class Processing extends Category {
    }

    public abstract static class Finished extends Category {
    }

    public static final class Done extends Finished {

        public static final Done INSTANCE = new Done();
    }
}
