/*
 * Binds a group entry to a checkable row with two actions. The checkbox, or a tap on the row that
 * flips it, reports selection. A tap on the icon reports deletion. Selection goes through
 * CheckedChangeDispatcher with value 0, which calls onSelect with a one-element list holding this
 * item, its viewType and the checked state. Icon taps go through DeleteGroupAction, which sends
 * the item's file to onDelete.
 */
package app.files.adapter;

import android.view.View;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;

import app.ui.binding.CheckableItemBinding;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import app.feature.model2.FeatureMoreModel;
import adapter.BaseViewHolder;

import java.io.File;
import java.util.List;

public final class GroupViewHolder extends BaseViewHolder {
    public final CheckableItemBinding binding;
    public final Function1<File, Unit> onDelete;
    /**
     * Its arguments are the affected items, their view type and the new checked state; this holder
     * always passes a single-item list.
     */
    public final Function3<List<FeatureMoreModel>, Integer, Boolean, Unit> onSelect;

    public GroupViewHolder(CheckableItemBinding checkableItemBinding, Function1<? super File, Unit> onDelete, Function3<? super List<FeatureMoreModel>, ? super Integer, ? super Boolean, Unit> onSelect) {
        super(checkableItemBinding.getRoot());
        Intrinsics.checkNotNullExpressionValue(checkableItemBinding.getRoot(), "binding.root");
        this.binding = checkableItemBinding;
        this.onDelete = (Function1<File, Unit>) onDelete;
        this.onSelect = (Function3<List<FeatureMoreModel>, Integer, Boolean, Unit>) (Function3) onSelect;
    }

    @Override
    public void binding(Object obj) {
        FeatureMoreModel featureMoreModel = (FeatureMoreModel) obj;
        Intrinsics.checkNotNullParameter(featureMoreModel, "item");
        RequestManager requestManager = Glide.with(this.itemView.getContext());
        File file = featureMoreModel.file;
        requestManager.load(file != null ? file.getAbsolutePath() : null).into(this.binding.itemIcon);
        TextView textView = this.binding.titleText;
        textView.setText(featureMoreModel.appName);
        TextView textView2 = this.binding.subtitleText;
        textView2.setText(featureMoreModel.size);
        CompoundButton checkBox = this.binding.checkBox;
        // Restoring isCheck while the no-op listener is in place stops a rebind of a recycled row
        // from calling onSelect. The dispatcher is attached only after the state is set.
        checkBox.setOnCheckedChangeListener(NoOpGroupListener.instance);
        checkBox.setChecked(featureMoreModel.isCheck);
        checkBox.setOnCheckedChangeListener(new CheckedChangeDispatcher(this, featureMoreModel, 0));
        View view = this.binding.item;
        Intrinsics.checkNotNullExpressionValue(view, "binding.item");
        view.setOnClickListener(new ToggleGroupAction(this));
        ImageView imageView = this.binding.itemIcon;
        Intrinsics.checkNotNullExpressionValue(imageView, "binding.itemIcon");
        imageView.setOnClickListener(new DeleteGroupAction(featureMoreModel, this));
    }
}
