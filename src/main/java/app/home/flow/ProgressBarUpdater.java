/*
 * Copies each integer it receives into the home screen's wide progress bar as its progress value,
 * unchanged and with no scaling.
 */
package app.home.flow;

import com.aldenex.smartcleaner.presentation.screen.home.HomeFragment;
import com.aldenex.smartcleaner.presentation.view.WideProgressBar;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ProgressBarUpdater extends Lambda<Unit> implements Function1<Integer, Unit> {
    public final HomeFragment homeFragment;

    @Override
    public final Unit invoke(Integer obj) {
        WideProgressBar wideProgressBar = HomeFragment.getBinding(this.homeFragment).progressBar;
        // A null value stops here under the name it, before the unboxing on the next line.
        Intrinsics.checkNotNullExpressionValue((Integer) obj, "it");
        wideProgressBar.setProgress(((Number) obj).intValue());
        return Unit.INSTANCE;
    }

    public ProgressBarUpdater(HomeFragment homeFragment) {
        super(1);
        this.homeFragment = homeFragment;
    }
}
