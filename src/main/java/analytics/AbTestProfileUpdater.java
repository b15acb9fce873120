/*
 * A one-argument Kotlin function that takes an A/B test type string and reports it to AppMetrica
 * twice, as the profile name and as a custom "AB Test Type" attribute, under the manager's user
 * ID. It reads the metrica manager and the user ID from the FirebaseABTestManager on every call,
 * so it uses whatever userId holds at that moment. It returns Unit.
 */
package analytics;

import com.yandex.metrica.YandexMetrica;
import com.yandex.metrica.profile.Attribute;
import com.yandex.metrica.profile.UserProfile;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import metrica.AppMetricaManager;

public final class AbTestProfileUpdater extends Lambda implements Function1 {
    public final FirebaseABTestManager manager;

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        String abTestType = (String) obj;
        Intrinsics.checkNotNullParameter(abTestType, "it");
        AppMetricaManager appMetricaManager = this.manager.appMetricaManager;
        String userId = this.manager.userId;
        Intrinsics.checkNotNullParameter(userId, "value");
        // When metrica reporting is disabled nothing is sent, and the call still returns Unit.
        if (appMetricaManager.enabled) {
            UserProfile profile = UserProfile.newBuilder().apply(Attribute.name().withValue(abTestType))
                    .apply(Attribute.customString("AB Test Type").withValue(abTestType)).build();
            Intrinsics.checkNotNullExpressionValue(profile, "newBuilder()\n           \u2026))*/\n            .build()");
            // The profile ID is set before reporting so the attributes are attached to this user's
            // profile.
            YandexMetrica.setUserProfileID(userId);
            YandexMetrica.reportUserProfile(profile);
        }
        return Unit.INSTANCE;
    }

    public AbTestProfileUpdater(FirebaseABTestManager firebaseABTestManager) {
        // Arity 1 tells the Kotlin Lambda base class that this function takes one argument.
        super(1);
        this.manager = firebaseABTestManager;
    }
}
