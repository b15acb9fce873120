package app.animation;

import com.aldenex.smartcleaner.presentation.view.CardViewPulsatingAnimation;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Factory for pulsating animation: creates a new [PulsatingAnimation] for the
 * card view.
 */
public final class PulseAnimatorFactory extends Lambda implements Function0 {
    public final CardViewPulsatingAnimation animation;

    public PulseAnimatorFactory(CardViewPulsatingAnimation animation) {
        super(0);
        this.animation = animation;
    }

    @Override
    public final Object invoke() {
        // A new object is returned on every call. Cache the result if a single instance is wanted.
        return new PulsatingAnimation(this.animation);
    }
}
