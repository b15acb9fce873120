/*
 * Failure callback for a Play services task that handles the item at a shared cursor position. It
 * replaces that item's analyzeImage with a one-element list holding the item's own string form. It
 * then asks the view model to continue from that index and advances the cursor.
 */
package feature.more.actions;

import android.content.Context;

import app.feature.model2.FeatureMoreModel;
import com.google.android.gms.tasks.OnFailureListener;
import com.aldenex.smartcleaner.presentation.screen.feature.more.FeatureMoreViewModel;

import java.util.List;
import java.util.Objects;

public final class OnLoadFailureListener implements OnFailureListener {
    public final List<FeatureMoreModel> items;
    /**
     * The cursor is a mutable holder, so every listener built with the same holder sees the
     * advance made here.
     */
    public final kotlin.jvm.internal.Ref.IntRef cursor;
    public final FeatureMoreViewModel viewModel;
    public final Context context;

    public OnLoadFailureListener(List<FeatureMoreModel> list, kotlin.jvm.internal.Ref.IntRef intRef, FeatureMoreViewModel featureMoreViewModel, Context context) {
        this.items = list;
        this.cursor = intRef;
        this.viewModel = featureMoreViewModel;
        this.context = context;
    }

    @Override // com.google.android.gms.tasks.OnFailureListener
    public final void onFailure(Exception it) {
        List<FeatureMoreModel> list = this.items;
        kotlin.jvm.internal.Ref.IntRef intRef = this.cursor;
        FeatureMoreViewModel featureMoreViewModel = this.viewModel;
        Context context = this.context;
        FeatureMoreModel featureMoreModel = list.get(intRef.element);
        List singletonList = kotlin.collections.CollectionsKt.listOf(list.get(intRef.element).toString());
        Objects.requireNonNull(featureMoreModel);
        featureMoreModel.analyzeImage = singletonList;
        featureMoreViewModel.onListScrolled(intRef.element, context);
        // The cursor is incremented last, so onListScrolled still receives the index of the item
        // that was just updated.
        intRef.element++;
    }
}
