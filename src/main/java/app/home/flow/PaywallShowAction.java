/*
 * Opens the subscription dialog from the home screen. It first clears the main view model's
 * showAdsNotification flag and hides the ads notification icon, so the flag and the visible icon
 * stay in agreement. It then reports a paywall_show analytics event and navigates.
 */
package app.home.flow;

import androidx.appcompat.widget.AppCompatImageView;

import com.aldenex.smartcleaner.presentation.screen.home.HomeFragment;
import com.yandex.metrica.YandexMetrica;

import java.util.Objects;

import kotlin.jvm.internal.Intrinsics;
import app.ui.common.FragmentUtilsKt;
import ui.Action;
import views.ViewUtils;

public final class PaywallShowAction extends Action {
    public final HomeFragment homeFragment;

    @Override
    public final void perform() {
        HomeFragment homeFragment = this.homeFragment;
        int defaultValue = HomeFragment.defaultValue;
        homeFragment.getMainViewModel().showAdsNotification = false;
        AppCompatImageView appCompatImageView = HomeFragment.getBinding(this.homeFragment).notificationAds;
        Intrinsics.checkNotNullExpressionValue(appCompatImageView, "binding.notificationAds");
        ViewUtils.hide(appCompatImageView);
        Objects.requireNonNull(this.homeFragment.getAppComponent().analytics.reporter);
        // Any Throwable from the analytics call is swallowed, so a reporting failure never stops
        // navigation to the subscription dialog below.
        try {
            YandexMetrica.reportEvent("paywall_show");
        } catch (Throwable unused) {
        }
        FragmentUtilsKt.navigateToSubscriptionDialog(this.homeFragment);
    }

    public PaywallShowAction(HomeFragment homeFragment) {
        super();
        this.homeFragment = homeFragment;
    }
}
