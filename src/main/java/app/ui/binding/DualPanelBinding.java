/*
 * Bundles the views of a linear-layout screen: a nested left panel, an icon and three text views.
 * The constructor stores each argument in the matching field without checks or lookups. getRoot
 * returns the outer linear layout so a host can attach or display the whole tree.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;

public final class DualPanelBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootLayout;

    @NonNull
    public final LinearLayout leftPanel;

    @NonNull
    public final AppCompatImageView iconImage;

    @NonNull
    public final TextView firstText;

    @NonNull
    public final TextView secondText;

    @NonNull
    public final TextView thirdText;

    /**
     * getRoot returns rootView, never leftPanel, even though both arguments are LinearLayouts.
     */
    public DualPanelBinding(@NonNull LinearLayout rootView,
            @NonNull LinearLayout leftPanel, @NonNull AppCompatImageView iconImage,
            @NonNull TextView firstText, @NonNull TextView secondText,
            @NonNull TextView thirdText) {
        this.rootLayout = rootView;
        this.leftPanel = leftPanel;
        this.iconImage = iconImage;
        this.firstText = firstText;
        this.secondText = secondText;
        this.thirdText = thirdText;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootLayout;
    }
}
