/*
 * Function reference to the fragment's featureOnClick that sends a tapped feature to a navigation
 * helper. Apps diary, confidential permissions and games each have their own route. Every other
 * feature goes through runAndNavigateByType with FeatureCallback.
 */
package app.finalscreen;

import com.aldenex.smartcleaner.presentation.screen.final_screen.FinalScreenFragment;

import app.ui.common.AppsDiaryCallback;
import app.ui.common.FeatureCallback;
import app.ui.common.FragmentUtilsKt;
import app.ui.common.PermissionsCallback;

import datamanager.FeatureType;
import datamanager.ScanType;

import kotlin.Unit;

import java.util.Objects;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.FunctionReferenceImpl;

public final class FinalScreenFeatureClickFunction extends FunctionReferenceImpl implements Function1 {
    public FinalScreenFeatureClickFunction(Object obj) {
        // Arity 1 with the fragment as receiver; the name and signature strings identify
        // featureOnClick for reflection and equality checks.
        super(1, obj, FinalScreenFragment.class, "featureOnClick", "featureOnClick(Lcom/aldenex/data/manager/Features;)V", 0);
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object featureType) {
        FeatureType p0 = (FeatureType) featureType;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(p0, "p0");
        FinalScreenFragment finalScreenFragment = (FinalScreenFragment) this.receiver;
        int defaultValue = FinalScreenFragment.DEFAULT_VALUE;
        Objects.requireNonNull(finalScreenFragment);
        // Features are compared by identity with ScanType constants, so only those exact instances
        // take the special routes.
        if (p0 == ScanType.APPS_DIARY) {
            FragmentUtilsKt.runAndNavigate(finalScreenFragment, AppsDiaryCallback.INSTANCE);
        } else if (p0 == ScanType.CONFIDENTIAL_PERMISSIONS) {
            FragmentUtilsKt.runAndNavigateNext(finalScreenFragment, PermissionsCallback.INSTANCE);
        } else if (p0 == ScanType.GAMES) {
            // Games open through openGames, which takes no callback.
            FragmentUtilsKt.openGames(finalScreenFragment);
        } else {
            // Fallback for every feature not matched above.
            FragmentUtilsKt.runAndNavigateByType(finalScreenFragment, p0, FeatureCallback.INSTANCE);
        }
        return Unit.INSTANCE;
    }
}
