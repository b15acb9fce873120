/*
 * Shows each received progress value as a percentage label and stores the raw value in
 * AppSettings.lastProgress.
 */
package app.home.flow;

import com.aldenex.smartcleaner.presentation.screen.home.HomeFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import app.settings.AppSettings;

public final class ProgressTextUpdater extends Lambda<Unit> implements Function1<Integer, Unit> {
    public final HomeFragment homeFragment;

    @Override
    public final Unit invoke(Integer obj) {
        int intValue = ((Number) obj).intValue();
        // Integer division by 10 sets the shown percentage, so 735 becomes "73%" and 9 becomes
        // "0%". The result is formatted into the string resource with the given ID.
        HomeFragment.getBinding(this.homeFragment).progressText.setText(this.homeFragment.getString(2131951895, (intValue / 10) + "%"));
        AppSettings.lastProgress = intValue;
        return Unit.INSTANCE;
    }

    public ProgressTextUpdater(HomeFragment homeFragment) {
        super(1);
        this.homeFragment = homeFragment;
    }
}
