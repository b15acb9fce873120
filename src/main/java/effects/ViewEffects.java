package effects;

import android.widget.TextView;

import androidx.core.content.res.ResourcesCompat;

/**
 * Small view changes the sort sheet makes to its options.
 */
public final class ViewEffects {
    private ViewEffects() {
    }

    /** Sets the font resource on the text view (bold for the chosen option, regular otherwise). */
    public static void apply(TextView view, int fontRes) {
        view.setTypeface(ResourcesCompat.getFont(view.getContext(), fontRes));
    }
}
