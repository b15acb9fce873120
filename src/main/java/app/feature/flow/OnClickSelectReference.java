/*
 * Click callback bound to a SecurityFragment that keeps the view model's scanItems list in step
 * with an app row's selection. Each click copies the current list, appends or removes the clicked
 * InstalledApp according to its selected flag, and publishes the copy as the new value.
 * SecurityItemViewHolderFactory creates one for each view holder.
 */
package app.feature.flow;

import com.aldenex.smartcleaner.presentation.screen.feature.security.SecurityFragment;
import com.aldenex.smartcleaner.presentation.screen.feature.security.SecurityViewModel;
import model.InstalledApp;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.flow.MutableStateFlow;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Objects;

public final class OnClickSelectReference extends
        FunctionReferenceImpl implements Function1 {
    public OnClickSelectReference(Object o) {
        super(1, o, SecurityFragment.class, "onClickSelect",
                "onClickSelect(Lcom/aldenex/smartcleaner/presentation/screen/feature/security/model/SecurityAppModel;)V", 0);
    }

    @Override
    public final Object invoke(Object p0) {
        // An argument that is not an InstalledApp fails this cast, and a null one fails the
        // check below.
        InstalledApp securityAppModel = (InstalledApp) p0;
        Intrinsics.checkNotNullParameter(securityAppModel, "p0");
        final SecurityFragment securityFragment = (SecurityFragment) this.receiver;

        int REQUEST_CODE_DEFAULT$iv = SecurityFragment.REQUEST_CODE_DEFAULT;
        SecurityViewModel securityViewModel = securityFragment.getSecurityViewModel();

        Objects.requireNonNull(securityViewModel);
        boolean selected = securityAppModel.selected;
        if (selected) {
            MutableStateFlow scanItems1 = securityViewModel.scanItems;
            // Copying before editing gives setValue a distinct object; editing the held list in
            // place and setting the same instance would compare equal, and the StateFlow would
            // emit nothing.
            List<InstalledApp> mutableCopy = CollectionsKt.toMutableList(
                    (Collection) scanItems1.getValue());
            ((ArrayList) mutableCopy).add(securityAppModel);
            MutableStateFlow scanItems2 = securityViewModel.scanItems;
            scanItems2.setValue(mutableCopy);
        } else {
            MutableStateFlow scanItems1 = securityViewModel.scanItems;
            List<InstalledApp> mutableCopy = CollectionsKt.toMutableList(
                    (Collection) scanItems1.getValue());
            ((ArrayList) mutableCopy).remove(securityAppModel);

            MutableStateFlow scanItems3 = securityViewModel.scanItems;
            scanItems3.setValue(mutableCopy);
        }
        return Unit.INSTANCE;
    }
}
