package views;

import android.widget.TextView;

/**
 * Sets a TextView's compound drawables by resource id; a null id leaves that side empty.
 */
public final class TextViewDrawables {

    private TextViewDrawables() {
    }

    // Java form of the default-argument call: the sides the mask marks as defaulted (1 start, 2 top,
    // 4 end, 8 bottom) arrive as null, and bottom is always left empty.
    public static void setDrawables(TextView textView, Integer start, Integer top, Integer end, int mask) {
        textView.setCompoundDrawablesRelativeWithIntrinsicBounds(
                start == null ? 0 : start, top == null ? 0 : top, end == null ? 0 : end, 0);
    }
}
