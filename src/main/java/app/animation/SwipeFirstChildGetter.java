/*
 * Supplies the layout's view at index 0, read fresh on every call; getChildAt yields null when the
 * layout has no children.
 */
package app.animation;

import com.aldenex.smartcleaner.presentation.view.SwipeLayout;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Returns the first child of the [layout].
 */
public final class SwipeFirstChildGetter extends Lambda implements Function0 {
    public final SwipeLayout layout;

    public SwipeFirstChildGetter(SwipeLayout layout) {
        super(0);
        this.layout = layout;
    }

    @Override
    public final Object invoke() {
        return this.layout.getChildAt(0);
    }
}
