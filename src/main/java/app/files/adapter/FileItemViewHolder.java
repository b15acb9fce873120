/*
 * Binds a file entry to a checkable row in which the whole row acts as the toggle. A tap on the
 * row flips the checkbox; FileItemCheckListener then records the state in the item and hands the
 * file to onClick. Unlike DualActionViewHolder, the icon here is disabled and gets no click
 * action.
 */
package app.files.adapter;

import android.view.View;
import android.widget.CompoundButton;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;

import app.ui.binding.CheckableItemBinding;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import app.feature.model2.FeatureMoreModel;
import adapter.BaseViewHolder;

import java.io.File;

public final class FileItemViewHolder extends BaseViewHolder {
    public final CheckableItemBinding binding;
    public final Function1<File, Unit> onClick;

    public FileItemViewHolder(CheckableItemBinding binding, Function1<? super File, Unit> onClick) {
        super(binding.getRoot());
        Intrinsics.checkNotNullExpressionValue(binding.getRoot(), "binding.root");
        this.binding = binding;
        this.onClick = (Function1<File, Unit>) onClick;
    }

    @Override
    public void binding(Object obj) {
        FeatureMoreModel item = (FeatureMoreModel) obj;
        Intrinsics.checkNotNullParameter(item, "item");
        RequestManager requestManager = Glide.with(this.itemView.getContext());
        File file = item.file;
        requestManager.load(file != null ? file.getAbsolutePath() : null).into(binding.itemIcon);
        binding.titleText.setText(item.appName);
        binding.subtitleText.setText(item.size);
        // With the icon disabled, only the row and the checkbox take input.
        binding.itemIcon.setEnabled(false);
        CompoundButton checkBox = binding.checkBox;
        // Swapping in the no-op listener around setChecked stops the restored state of a recycled
        // row from invoking onClick. Only changes made after bind reach FileItemCheckListener.
        checkBox.setOnCheckedChangeListener(NoOpFileCheckListener.instance);
        checkBox.setChecked(item.isCheck);
        checkBox.setOnCheckedChangeListener(new FileItemCheckListener(item, this));
        View view = binding.item;
        Intrinsics.checkNotNullExpressionValue(view, "binding.item");
        view.setOnClickListener(new ToggleFileCheckAction(this));
    }
}
