package app.animation;

/**
 * Views that run progress animations; ProgressAnimations builds their ease-in and ease-out
 * interpolators.
 */
public interface AnimatedView {
}
