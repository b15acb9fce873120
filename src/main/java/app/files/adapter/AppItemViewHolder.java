/*
 * Binds a FeatureMoreModel to a card row: its icon drawable, its app name as the title, its size
 * as the subtitle, and a delete control. A click on the delete view runs a DeleteClickAction,
 * which passes the item's packageName to the onDelete callback supplied at construction.
 */
package app.files.adapter;

import android.view.View;
import android.widget.TextView;

import app.ui.binding.CardItemBinding;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import app.feature.model2.FeatureMoreModel;
import adapter.BaseViewHolder;

public final class AppItemViewHolder extends BaseViewHolder {
    public final CardItemBinding binding;
    /**
     * Receives a package name, once for each click on appDelete.
     */
    public final Function1<String, Unit> onDelete;

    public AppItemViewHolder(CardItemBinding cardItemBinding, Function1<? super String, Unit> onDelete) {
        super(cardItemBinding.getRoot());
        Intrinsics.checkNotNullExpressionValue(cardItemBinding.getRoot(), "binding.root");
        this.binding = cardItemBinding;
        this.onDelete = (Function1<String, Unit>) onDelete;
    }

    @Override
    public void binding(Object obj) {
        FeatureMoreModel featureMoreModel = (FeatureMoreModel) obj;
        Intrinsics.checkNotNullParameter(featureMoreModel, "item");
        this.binding.icon.setImageDrawable(featureMoreModel.icon);
        TextView textView = this.binding.title;
        textView.setText(featureMoreModel.appName);
        TextView textView2 = this.binding.subtitle;
        textView2.setText(featureMoreModel.size);
        View view = this.binding.appDelete;
        Intrinsics.checkNotNullExpressionValue(view, "binding.appDelete");
        // A new action is created on every bind, so a recycled holder reports the package of the
        // item it now shows, not the one bound before.
        view.setOnClickListener(new DeleteClickAction(this, featureMoreModel));
    }
}
