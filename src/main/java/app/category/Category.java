package app.category;

/**
 * Closed set of file categories. Each subclass has one shared INSTANCE, so categories can be
 * compared by identity.
 */
public abstract class Category {

    public static final class Video extends Category {

        public static final Video INSTANCE = new Video();
    }

    public static final class Audio extends Category {

        public static final Audio INSTANCE = new Audio();
    }

    public static final class Archive extends Category {

        public static final Archive INSTANCE = new Archive();
    }

    public static final class Document extends Category {

        public static final Document INSTANCE = new Document();
    }

    public static final class Image extends Category {

        public static final Image INSTANCE = new Image();
    }
}
