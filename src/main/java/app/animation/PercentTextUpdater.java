/*
 * Formats a progress number as percent text on the footer binding each time it is invoked, so 42
 * becomes "42%".
 */
package app.animation;

import com.aldenex.smartcleaner.presentation.view.ProgressViewAnimation;

import app.ui.binding.ProgressFooterBinding;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Progress listener for percent text: writes the given number with a "%"
 * suffix to the `titleText` field.
 */
public final class PercentTextUpdater extends Lambda implements Function1 {
    public final ProgressViewAnimation animation;

    @Override
    public final Object invoke(Object percentRaw) {
        // Any Number is accepted and truncated by intValue, so 42.9 shows as 42; a non-Number
        // argument throws ClassCastException.
        int percent = ((Number) percentRaw).intValue();
        ProgressViewAnimation animation = this.animation;
        String text = String.valueOf(percent) + "%";
        ProgressFooterBinding binding = animation.binding;
        // Before the binding is set, this throws UninitializedPropertyAccessException instead of
        // updating the text.
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        binding.percent.setText(text);
        return Unit.INSTANCE;
    }

    public PercentTextUpdater(ProgressViewAnimation animation) {
        super(1);
        this.animation = animation;
    }
}
