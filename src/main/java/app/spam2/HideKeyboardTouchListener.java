/*
 * Touch listener that hides the soft keyboard on any touch; it keeps no state, so one INSTANCE is
 * shared.
 */
package app.spam2;

import views.ViewUtils;

/** @noinspection all*/
public final class HideKeyboardTouchListener implements android.view.View.OnTouchListener {
    @Override
    public final boolean onTouch(android.view.View view, android.view.MotionEvent motionEvent) {
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(view, "view");
        ViewUtils.hideKeyboard(view);
        // Returning the view's own onTouchEvent result keeps the view's normal touch handling
        // instead of consuming the event.
        return view.onTouchEvent(motionEvent);
    }

    public static final HideKeyboardTouchListener INSTANCE = new HideKeyboardTouchListener();
}
