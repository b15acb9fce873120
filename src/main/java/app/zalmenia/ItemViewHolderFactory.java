/*
 * Creates the view holder for game list rows by inflating the row layout, binding its image and
 * text views, and wiring each holder to KillBackgroundAppsAction.
 */
package app.zalmenia;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import com.aldenex.smartcleaner.R;
import com.aldenex.smartcleaner.presentation.screen.feature.game_booster.GameBoosterFragment;

import app.ui.binding.ConstraintImageTextBinding;
import app.gameadapter.GameViewHolder;

public final class ItemViewHolderFactory extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function2 {
    public final GameBoosterFragment fragment;

    public ItemViewHolderFactory(GameBoosterFragment fragment) {
        super(2);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object group, Object viewType) {
        ViewGroup parent = (ViewGroup) group;
        ((Number) viewType).intValue();
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(parent, "parent");
        // Inflated without attaching to the parent, because the list adds the row view itself.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_app_preview, parent, false);
        // missingId tracks which lookup is being attempted, so the error names the first view that
        // was absent: the image if it is missing, otherwise the text.
        int missingId = R.id.item_image;
        AppCompatImageView image = (AppCompatImageView) ViewBindings.findChildViewById(view, R.id.item_image);
        if (image != null) {
            missingId = R.id.item_text;
            TextView text = (TextView) ViewBindings.findChildViewById(view, R.id.item_text);
            if (text != null) {
                // The root view is cast to ConstraintLayout; the binding holds the root and both
                // children.
                ConstraintImageTextBinding binding = new ConstraintImageTextBinding((ConstraintLayout) view, image, text);
                GameBoosterFragment gameBoosterFragment = this.fragment;
                // Each holder gets its own action instance, all bound to the same fragment.
                return new GameViewHolder(binding, new KillBackgroundAppsAction(gameBoosterFragment));
            }
        }
        // Reached only when a lookup returned null; the message gives the resource name of the
        // missing ID.
        String message = "Missing required view with ID: ".concat(view.getResources().getResourceName(missingId));
        throw new NullPointerException(message);
    }
}
