/*
 * Deletes each file in the view model's selectedItems list, then empties that list. The body has
 * no suspension points, so it runs straight through once started. create builds a fresh instance
 * bound to the same view model, and invoke builds one and runs its body with Unit.
 */
package feature.more.actions;

import com.aldenex.smartcleaner.presentation.screen.feature.more.FeatureMoreViewModel;

import java.io.File;
import java.util.ArrayList;

@kotlin.coroutines.jvm.internal.DebugMetadata(c = "com.aldenex.smartcleaner.presentation.screen.feature.more.FeatureMoreViewModel$deleteAndroidBeforeR$1", f = "FeatureMoreViewModel.kt", l = {}, m = "invokeSuspend")
public final class DeleteOldFilesCoroutine extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final FeatureMoreViewModel viewModel;

    @Override
    public final Object invokeSuspend(Object obj) {
        kotlin.ResultKt.throwOnFailure(obj);
        for (File file : (ArrayList<File>) this.viewModel.selectedItems) {
            try {
                // File.delete reports failure by returning false, and that result is ignored. A
                // file that cannot be deleted stays on disk but is still dropped from the list
                // below.
                file.delete();
            } catch (Exception ignored) {
            }
        }
        // The list is cleared only after the loop, so it is never modified while it is being
        // iterated.
        this.viewModel.selectedItems.clear();
        return kotlin.Unit.INSTANCE;
    }

    public DeleteOldFilesCoroutine(FeatureMoreViewModel featureMoreViewModel, kotlin.coroutines.Continuation<? super DeleteOldFilesCoroutine> continuation) {
        super(2, (kotlin.coroutines.Continuation) continuation);
        this.viewModel = featureMoreViewModel;
    }

    @Override
    public final kotlin.coroutines.Continuation<kotlin.Unit> create(Object obj, kotlin.coroutines.Continuation<?> continuation) {
        return (kotlin.coroutines.Continuation<kotlin.Unit>) (kotlin.coroutines.Continuation) new DeleteOldFilesCoroutine(this.viewModel, (kotlin.coroutines.Continuation) continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        DeleteOldFilesCoroutine coroutine = (DeleteOldFilesCoroutine) (Object) create((kotlinx.coroutines.CoroutineScope) obj, (kotlin.coroutines.Continuation) obj2);
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        coroutine.invokeSuspend(unit);
        return unit;
    }
}
