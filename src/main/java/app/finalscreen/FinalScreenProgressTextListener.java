/*
 * Shows each progress value as a percentage label on the final screen and also records it in
 * AppSettings.lastProgress.
 */
package app.finalscreen;

import com.aldenex.smartcleaner.presentation.screen.final_screen.FinalScreenFragment;

import app.settings.AppSettings;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

public final class FinalScreenProgressTextListener extends Lambda implements Function1 {
    public final FinalScreenFragment fragment;

    public FinalScreenProgressTextListener(FinalScreenFragment finalScreenFragment) {
        super(1);
        this.fragment = finalScreenFragment;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object num) {
        int intValue = ((Number) num).intValue();
        // The value is read as tenths of a percent: 750 shows "75%", and integer division drops
        // the remainder, so 759 also shows "75%".
        FinalScreenFragment.getBinding(this.fragment).progressText.setText(this.fragment.getString(2131951895, intValue / 10 + "%"));
        // Stores the raw value, not the percentage shown.
        AppSettings.lastProgress = intValue;
        return Unit.INSTANCE;
    }
}
