/*
 * Binds a CategoryItem to a row whose single text view shows the label with the icon as a compound
 * drawable. A click on the row passes the item's feature to the onItemClick callback through an
 * ItemClickAction.
 */
package app.tools;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

import adapter.BaseViewHolder;

import app.ui.binding.ConstraintTextBinding;

import datamanager.FeatureType;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

import views.TextViewDrawables;

public final class CategoryViewHolder extends BaseViewHolder {
    public final ConstraintTextBinding binding;
    public final Function1<FeatureType, Unit> onItemClick;

    public CategoryViewHolder(ConstraintTextBinding binding, Function1<? super FeatureType, Unit> onItemClick) {
        super(binding.rootView);
        Intrinsics.checkNotNullExpressionValue(binding.rootView, "binding.rootView");
        this.binding = binding;
        // The cast only narrows the wildcard's static type so that the stored callback accepts a
        // FeatureType.
        this.onItemClick = (Function1<FeatureType, Unit>) onItemClick;
    }

    @Override // adapters.BaseViewHolder
    public final void bind(Object item) {
        CategoryItem item2 = (CategoryItem) item;
        Intrinsics.checkNotNullParameter(item2, "item");
        this.binding.text.setText(item2.labelRes);
        AppCompatTextView text = this.binding.text;
        Intrinsics.checkNotNullExpressionValue(text, "binding.text");
        TextViewDrawables.setDrawables(text, null, item2.iconRes, null, 13);
        View root = this.binding.rootView;
        Intrinsics.checkNotNullExpressionValue(root, "binding.rootView");
        // A new listener is set on every bind, so a recycled row reports the feature of the item
        // it currently shows.
        root.setOnClickListener(new ItemClickAction(this, item2));
    }
}
