package ads.coroutines;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * An ad network behind AdController: one banner and interstitials. The default methods are the
 * names MainActivity calls for members an implementation provides under another name.
 */
public interface AdProvider {

    void initialize(Context context, Function0<Unit> onShow, String uid);

    void showInterstitial(Activity activity, Function0<Unit> onDismissedCallback);

    boolean isInterstitialReady();

    /**
     * True while an interstitial is on screen.
     */
    boolean isAdShowing();

    void showBanner(Activity activity, FrameLayout adViewContainer);

    /**
     * The banner view once showBanner has made one, otherwise null.
     */
    View getBannerView();

    void setActivity(Activity activity, FrameLayout rootView);

    boolean isLoaded();

    void pause();

    void resume();

    void destroy();

    void toggleShowToasts();

    int getBannerHeightPx(Activity activity, ViewGroup adViewContainer);

    // The traffic medium does not change which interstitial is shown.
    default void showInterstitial(Activity activity, Function0<Unit> onDismissedCallback, String utmMedium) {
        showInterstitial(activity, onDismissedCallback);
    }

    default void loadBanner(Activity activity, FrameLayout adViewContainer) {
        showBanner(activity, adViewContainer);
    }

    default int getBannerHeight(Activity activity, ViewGroup adViewContainer) {
        return getBannerHeightPx(activity, adViewContainer);
    }

    default void disableRestrictions() {
        toggleShowToasts();
    }
}
