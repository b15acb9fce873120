/*
 * Binds one file entry to a checkable row and wires three inputs: the checkbox, a tap on the whole
 * row and a tap on the icon. A row tap flips the checkbox. The box's ItemCheckListener then stores
 * the new state in the item and passes the file to onDelete. An icon tap passes the file to onOpen
 * through OpenFileAction. ItemViewHolderFactory builds these rows with callbacks taken from a
 * NestedListViewHolder.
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
import kotlin.jvm.internal.Intrinsics;
import app.feature.model2.FeatureMoreModel;
import adapter.BaseViewHolder;

import java.io.File;

public final class DualActionViewHolder extends BaseViewHolder {
    public final CheckableItemBinding binding;
    public final Function1<File, Unit> onDelete;
    public final Function1<File, Unit> onOpen;

    public DualActionViewHolder(CheckableItemBinding checkableItemBinding, Function1<? super File, Unit> deleteFile, Function1<? super File, Unit> openFile) {
        super(checkableItemBinding.getRoot());
        Intrinsics.checkNotNullParameter(deleteFile, "deleteFile");
        Intrinsics.checkNotNullParameter(openFile, "openFile");
        Intrinsics.checkNotNullExpressionValue(checkableItemBinding.getRoot(), "binding.root");
        this.binding = checkableItemBinding;
        this.onDelete = (Function1<File, Unit>) deleteFile;
        this.onOpen = (Function1<File, Unit>) openFile;
    }

    @Override
    public void binding(Object obj) {
        FeatureMoreModel featureMoreModel = (FeatureMoreModel) obj;
        Intrinsics.checkNotNullParameter(featureMoreModel, "item");
        RequestManager requestManager = Glide.with(this.itemView.getContext());
        File file = featureMoreModel.file;
        // Glide loads the thumbnail from the file's absolute path; an item without a file passes
        // null instead of a path.
        requestManager.load(file != null ? file.getAbsolutePath() : null).into(this.binding.itemIcon);
        TextView textView = this.binding.titleText;
        textView.setText(featureMoreModel.appName);
        TextView textView2 = this.binding.subtitleText;
        textView2.setText(featureMoreModel.size);
        CompoundButton checkBox = this.binding.checkBox;
        // The no-op listener is set before setChecked, so restoring the saved state on a recycled
        // row does not fire the previous item's listener or call onDelete. The real listener is
        // attached only afterwards.
        checkBox.setOnCheckedChangeListener(NoOpItemCheckListener.instance);
        checkBox.setChecked(featureMoreModel.isCheck);
        checkBox.setOnCheckedChangeListener(new ItemCheckListener(featureMoreModel, this));
        View view = this.binding.item;
        Intrinsics.checkNotNullExpressionValue(view, "binding.item");
        view.setOnClickListener(new ToggleItemCheckAction(this));
        ImageView imageView = this.binding.itemIcon;
        Intrinsics.checkNotNullExpressionValue(imageView, "binding.itemIcon");
        imageView.setOnClickListener(new OpenFileAction(featureMoreModel, this));
    }
}
