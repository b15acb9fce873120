package feature.more.actions;

import com.aldenex.smartcleaner.presentation.screen.feature.more.FeatureMoreFragment;

import java.io.File;

/**
 * Function reference to FeatureMoreFragment.openFile; the receiver passed in must be a
 * FeatureMoreFragment, or the cast in invoke fails.
 */
public final class OpenFileFunction extends qf.j_2 implements pf.l_2 {
    public OpenFileFunction(Object obj) {
        super(1, obj, FeatureMoreFragment.class, "openFile", "openFile(Ljava/io/File;)V", 0);
    }

    @Override
    public final Object invoke(Object o) {
        File p0 = (File) o;
        qf.l_2.i(p0, "p0");
        FeatureMoreFragment.openFile((FeatureMoreFragment) this.receiver, p0);
        return df.t_2.a;
    }
}
