/*
 * Builds the RecyclerView view holder for a view type, inflating the matching layout binding and
 * wiring row callbacks to the owning fragment. FileListUpdater passes it to BindingAdapter, which
 * calls it with a parent ViewGroup and an integer type. Types 6, 1 and 4 share
 * CheckableItemBinding, while types 5 and 2 bind their layouts by hand. Type 0 and every other
 * value fall back to CardItemBinding with an app callback. Each holder gets fresh function objects
 * bound to the same fragment.
 */
package feature.more.actions;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import app.ui.binding.CardItemBinding;
import app.ui.binding.CheckableItemBinding;
import app.ui.binding.RecyclerListBinding;
import app.ui.binding.SelectableItemBinding;

import com.aldenex.smartcleaner.presentation.screen.feature.more.FeatureMoreFragment;

import app.files.adapter.AppItemViewHolder;
import app.files.adapter.DualActionViewHolder;
import app.files.adapter.FileItemViewHolder;
import app.files.adapter.GroupViewHolder;
import app.files.adapter.NestedListViewHolder;
import app.files.adapter.SelectableViewHolder;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ItemViewHolderFactory extends Lambda implements Function2 {
    public final FeatureMoreFragment fragment;

    @Override
    public final Object invoke(Object p0, Object p1) {
        ViewGroup parent = (ViewGroup) p0;
        // The view type arrives boxed as a Number and is unboxed once for the branch chain below.
        int i = ((Number) p1).intValue();
        Intrinsics.checkNotNullParameter(parent, "parent");
        FeatureMoreFragment featureMoreFragment = this.fragment;
        // The inflater is taken from the parent's context, so inflated rows use that context and
        // its resources.
        LayoutInflater from = LayoutInflater.from(parent.getContext());
        // Type 6 rows get a GroupViewHolder plus two fresh callbacks, OpenFileFunction and
        // SelectGroupFunction, each holding this fragment.
        if (i == 6) {
            CheckableItemBinding inflate = CheckableItemBinding.inflate(from, parent);
            return new GroupViewHolder(inflate, new OpenFileFunction(featureMoreFragment), new SelectGroupFunction(featureMoreFragment));
        } else if (i == 1) {
            CheckableItemBinding inflate2 = CheckableItemBinding.inflate(from, parent);
            // Type 1 pairs the toggleFile-backed DeleteFileFromFileRowRef with the openFile-backed
            // OpenFileFromFileRowRef on a DualActionViewHolder.
            return new DualActionViewHolder(inflate2, new DeleteFileFromFileRowRef(featureMoreFragment), new OpenFileFromFileRowRef(featureMoreFragment));
        } else if (i == 5) {
            // Type 5 inflates without attaching to the parent, because RecyclerView adds rows
            // itself. It then looks up six children one by one, and the first missing one stops
            // the chain.
            View inflate5 = from.inflate(2131558548, parent, false);
            // remembers which child view was missing for the error message
            int i2 = 2131361987;
            TextView textView = (TextView) ViewBindings.findChildViewById(inflate5, 2131361987);
            if (textView != null) {
                i2 = 2131362085;
                View findChildViewById = ViewBindings.findChildViewById(inflate5, 2131362085);
                if (findChildViewById != null) {
                    i2 = 2131362449;
                    AppCompatImageView appCompatImageView = (AppCompatImageView) ViewBindings.findChildViewById(inflate5, 2131362449);
                    if (appCompatImageView != null) {
                        i2 = 2131362486;
                        CheckBox checkBox = (CheckBox) ViewBindings.findChildViewById(inflate5, 2131362486);
                        if (checkBox != null) {
                            i2 = 2131362794;
                            TextView textView2 = (TextView) ViewBindings.findChildViewById(inflate5, 2131362794);
                            if (textView2 != null) {
                                i2 = 2131362834;
                                View findChildViewById2 = ViewBindings.findChildViewById(inflate5, 2131362834);
                                if (findChildViewById2 != null) {
                                    // The root is cast to ConstraintLayout, so the layout's root
                                    // must be of that type or a ClassCastException follows.
                                    SelectableItemBinding selectableItemBinding = new SelectableItemBinding((ConstraintLayout) inflate5, textView, findChildViewById, appCompatImageView, checkBox, textView2, findChildViewById2);
                                    // UpdateOpenItemsAction lets the row expand or collapse its
                                    // children in the shared result list, and
                                    // WhatsAppItemChangeRef forwards selection changes to the
                                    // fragment.
                                    return new SelectableViewHolder(selectableItemBinding, new UpdateOpenItemsAction(featureMoreFragment), new WhatsAppItemChangeRef(featureMoreFragment));
                                }
                            }
                        }
                    }
                }
            }
            // Reached only when a lookup returned null. i2 then holds the ID of that missing
            // child, and getResourceName turns it into a readable name for the message.
            throw new NullPointerException("Missing required view with ID: ".concat(inflate5.getResources().getResourceName(i2)));
        } else if (i == 4) {
            CheckableItemBinding inflate3 = CheckableItemBinding.inflate(from, parent);
            // Type 4 uses FileItemViewHolder with a single toggleFile-backed callback.
            return new FileItemViewHolder(inflate3, new DeleteFileFromFooterRef(featureMoreFragment));
        } else if (i == 2) {
            // Type 2 hosts an inner RecyclerView, so its holder gets the grid-row file and open
            // callbacks to pass down to the inner rows.
            View inflate4 = from.inflate(2131558543, parent, false);
            RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(inflate4, 2131362532);
            if (recyclerView != null) {
                return new NestedListViewHolder(new RecyclerListBinding((LinearLayout) inflate4, recyclerView), new DeleteFileFromGridRowRef(featureMoreFragment), new OpenFileFromGridRowRef(featureMoreFragment));
            }
            // Fails fast if the layout lacks its RecyclerView child, instead of handing the holder
            // a null list.
            throw new NullPointerException("Missing required view with ID: ".concat(inflate4.getResources().getResourceName(2131362532)));
        } else {
            // Type 0 and any type not matched above both build an AppItemViewHolder on
            // CardItemBinding. Only the callback differs: DeleteAppRef here, DeleteAppFromCardRef
            // for every other value, including negative ones.
            if (i == 0) {
                CardItemBinding inflate22 = CardItemBinding.inflate(from, parent);
                return new AppItemViewHolder(inflate22, new DeleteAppRef(featureMoreFragment));
            }
            CardItemBinding inflate6 = CardItemBinding.inflate(from, parent);
            return new AppItemViewHolder(inflate6, new DeleteAppFromCardRef(featureMoreFragment));
        }
    }

    public ItemViewHolderFactory(FeatureMoreFragment featureMoreFragment) {
        super(2);
        this.fragment = featureMoreFragment;
    }
}
