package feature.more.actions;

import com.aldenex.smartcleaner.presentation.screen.feature.more.FeatureMoreViewModel;

import java.io.File;
import java.util.ArrayList;

/**
 * Deletes each file in selectedItems, then empties the selection.
 */
@jf.e_2(c = "com.aldenex.smartcleaner.presentation.screen.feature.more.FeatureMoreViewModel$deleteAndroidBeforeR$1", f = "FeatureMoreViewModel.kt", l = {}, m = "invokeSuspend")
public final class DeleteOldFilesCoroutine extends jf.i_2 implements pf.p_2 {
    public final FeatureMoreViewModel viewModel;

    @Override
    public final Object invokeSuspend(Object obj) {
        com.android.billingclient.api.z_2.k(obj);
        // selectedItems must hold Files, since the cast fails otherwise. An exception on one file
        // is swallowed, so the remaining files are still tried.
        for (File file : (ArrayList<File>) this.viewModel.selectedItems) {
            try {
                file.delete();
            } catch (Exception ignored) {
            }
        }
        // The selection is cleared even if some files could not be deleted.
        this.viewModel.selectedItems.clear();
        return df.t_2.a;
    }

    public DeleteOldFilesCoroutine(FeatureMoreViewModel featureMoreViewModel, hf.d_2<? super DeleteOldFilesCoroutine> continuation) {
        super(2, (hf.d_2) continuation);
        this.viewModel = featureMoreViewModel;
    }

    @Override
    public final hf.d_2<df.t_2> create(Object obj, hf.d_2<?> continuation) {
        // Each launch gets a fresh instance bound to the same view model.
        return (hf.d_2<df.t_2>) (hf.d_2) new DeleteOldFilesCoroutine(this.viewModel, (hf.d_2) continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        DeleteOldFilesCoroutine coroutine = (DeleteOldFilesCoroutine) (Object) create((zf.c0_2) obj, (hf.d_2) obj2);
        df.t_2 unit = df.t_2.a;
        coroutine.invokeSuspend(unit);
        return unit;
    }
}
