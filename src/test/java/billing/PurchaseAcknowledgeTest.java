/*
 * Robolectric tests that start MainActivity through StartedApp, press continue and reach the app's
 * billing manager through the activity-scoped EcosystemViewModel. The HostSteps.StoreConnection
 * shadow makes billingClient a HostSteps.Store, which records the products of requested flows and
 * the acknowledged tokens. Helpers walk the nested navigation: fragmentContainer hosts the main
 * graph, and the first fragment's container hosts the tabs. Background work is awaited by polling
 * against a 5-second deadline while idling the main looper, and unpaid resets the state that
 * outlives a test.
 */
package billing;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;


import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.Purchase;

import android.Manifest;
import android.os.Looper;
import android.telephony.TelephonyManager;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;

import app.settings.SettingsStore;
import com.aldenex.smartcleaner.HostSteps;
import com.aldenex.smartcleaner.R;
import com.aldenex.smartcleaner.StartedApp;
import com.aldenex.smartcleaner.presentation.activity.MainActivity;
import com.aldenex.smartcleaner.presentation.screen.more.MoreFragment;
import com.aldenex.smartcleaner.presentation.screen.more.items.MoreItem;
import com.aldenex.smartcleaner.presentation.screen.more.items.MoreItemType;
import com.aldenex.smartcleaner.presentation.screen.subscription.SubscriptionFragment;
import com.aldenex.smartcleaner.presentation.screen.subscription_dialog.SubscriptionDialogFragment;
import com.example.ecosystem_sdk.EcosystemViewModel;
import prefs.PrefsHelper;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * The paywall dialog on More's PREMIUM row. Its start button asks the billing client for the
 * weekly subscription's purchase flow (not on a network of country "ru") and the app stays unpaid.
 * A purchase the store reports through the library's listener goes through the app's own path:
 * BillingManager acknowledges it with the client and only then turns premium on, which closes the
 * dialog, hides the ads and drops the PREMIUM row. Once the store connects, the paywall screen's
 * cards show its prices and a card asks for its product's flow. No store answers under
 * Robolectric: the app connects to the launcher's store stand-in, HostSteps.Store.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = HostSteps.StoreConnection.class)
public class PurchaseAcknowledgeTest {

    @After
    public void unpaid() {
        // The activity is closed before premium is reset, so nothing from it runs afterwards.
        StartedApp.close();
        // The static flag outlives the test and would otherwise start the next app as paid.
        BillingManager.premiumStatus = false;
        // The process-wide PrefsHelper keeps its preferences across tests: the next app starts unpaid.
        PrefsHelper.getInstance(RuntimeEnvironment.getApplication()).prefs.edit().remove("purchaseStatus").commit();
    }

    @Test
    public void startNowAsksTheStoreForTheFlowAndStaysUnpaid() throws Exception {
        FragmentActivity activity = startApp();
        BillingManager manager = openPaywallDialog(activity);
        HostSteps.Store client = connectedStore(manager);
        SubscriptionDialogFragment dialog = (SubscriptionDialogFragment) top(activity);

        // With network country "ru" the start button requests no flow, so flows stays empty.
        shadowOf(activity.getSystemService(TelephonyManager.class)).setNetworkCountryIso("ru");
        dialog.getBinding().buttonStartNow.performClick();
        assertEquals(0, client.flows.size());
        // Switching to "us" lets the same button go on to request the weekly flow.
        shadowOf(activity.getSystemService(TelephonyManager.class)).setNetworkCountryIso("us");
        dialog.getBinding().buttonStartNow.performClick();
        idle(500);

        // Exactly one flow was requested, for the weekly product.
        assertEquals(List.of("premium_week"), client.flows);
        assertFalse(manager.isPremium());
        // With no purchase, the dialog stays the current destination until it is closed.
        assertEquals(R.id.subscriptionDialogFragment, main(activity).getCurrentDestination().getId());
        // buttonCloce is the dialog's close button, as the binding names it; clicking it returns
        // to mainFragment.
        dialog.getBinding().buttonCloce.performClick();
        idle(500);
        assertEquals(R.id.mainFragment, main(activity).getCurrentDestination().getId());
    }

    @Test
    public void deliveredPurchaseIsAcknowledgedAndHidesAdsAndThePremiumRow() throws Exception {
        FragmentActivity activity = startApp();
        BillingManager manager = openPaywallDialog(activity);
        HostSteps.Store client = connectedStore(manager);
        View ads = activity.findViewById(R.id.adViewContainer);
        // The ad container is visible before the purchase, so its GONE state later is caused by
        // it.
        assertEquals(View.VISIBLE, ads.getVisibility());

        // An unacknowledged monthly purchase with token "token-1", in the JSON form the billing
        // library's Purchase parses.
        Purchase purchase = new Purchase("{\"orderId\":\"GPA.1\",\"packageName\":\"" + activity.getPackageName()
                + "\",\"productId\":\"premium_month\",\"purchaseTime\":1,\"purchaseState\":0,"
                + "\"purchaseToken\":\"token-1\",\"acknowledged\":false,\"autoRenewing\":true}", "signature");
        List<Purchase> purchases = new ArrayList<>();
        purchases.add(purchase);
        // Called directly, as the library would report a completed purchase.
        manager.getPurchasesListener().onPurchasesUpdated(
                BillingResult.newBuilder().setResponseCode(BillingClient.BillingResponseCode.OK).build(), purchases);
        long deadline = System.currentTimeMillis() + 5000;
        // Acknowledging runs off the main thread, so the test polls in 20 ms steps for up to 5 s.
        while (!manager.isPremium() && System.currentTimeMillis() < deadline) {
            Thread.sleep(20);
        }
        // Lets the main-thread observers of premium close the dialog and hide the ads.
        idle(500);

        // The token was acknowledged exactly once, and premium was turned on only after that.
        assertEquals(List.of("token-1"), client.acknowledged);
        assertTrue(manager.isPremium());
        assertEquals(R.id.mainFragment, main(activity).getCurrentDestination().getId());
        assertEquals(View.GONE, ads.getVisibility());
        MoreFragment more = (MoreFragment) tabs(activity).getPrimaryNavigationFragment();
        // No row of More's current items is of the PREMIUM type.
        for (MoreItem item : more.getMoreViewModel().items.getValue()) {
            assertNotEquals(MoreItemType.PREMIUM, item.type);
        }
    }

    @Test
    public void connectedStorePricesThePaywallCardsAndACardAsksForItsFlow() throws Exception {
        FragmentActivity activity = startApp();
        // This test opens no dialog, so the manager is taken straight from the view model.
        BillingManager manager = new ViewModelProvider(activity).get(EcosystemViewModel.class).billing.billingManager;
        HostSteps.Store client = connectedStore(manager);
        // The code names no route to the paywall screen: it is shown over the main screen here.
        SubscriptionFragment paywall = new SubscriptionFragment();
        // commitNow attaches the fragment at once, so its binding exists before idling.
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, paywall).commitNow();
        idle(500);

        assertEquals("$4.99", paywall.getBinding().monthPrice.getText().toString());
        assertEquals("$11.99", paywall.getBinding().quarterPrice.getText().toString());
        assertEquals("$39.99", paywall.getBinding().yearPrice.getText().toString());
        // The one-year card requests the flow for "premium_year" alone.
        paywall.getBinding().cardOneYear.performClick();
        assertEquals(List.of("premium_year"), client.flows);
        assertFalse(manager.isPremium());
    }

    private static FragmentActivity startApp() {
        // Cleared so the started app builds its own SettingsStore instead of one left by an
        // earlier test.
        SettingsStore.instance = null;
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.POST_NOTIFICATIONS);
        FragmentActivity activity = StartedApp.start(MainActivity.class, null);
        idle(1000);
        // The first screen's continue button leads on to the main screen.
        activity.findViewById(R.id.buttonContinue).performClick();
        idle(1000);
        return activity;
    }

    /** More's PREMIUM row, as its click runs it; returns the app's billing manager. */
    private static BillingManager openPaywallDialog(FragmentActivity activity) {
        // The outer host's first child is the main fragment, whose container is the tab NavHost.
        Fragment mainFragment = host(activity).getChildFragmentManager().getFragments().get(0);
        ((NavHostFragment) mainFragment.getChildFragmentManager().findFragmentById(R.id.container))
                .getNavController().navigate(R.id.navigation_more);
        idle(500);
        ((MoreFragment) tabs(activity).getPrimaryNavigationFragment()).listeners(MoreItemType.PREMIUM);
        idle(500);
        assertEquals(R.id.subscriptionDialogFragment, main(activity).getCurrentDestination().getId());
        // The view model is activity-scoped, so this is the manager the app itself uses.
        return new ViewModelProvider(activity).get(EcosystemViewModel.class).billing.billingManager;
    }

    /** The store stand-in the app connected to at its start, once it has priced the products. */
    private static HostSteps.Store connectedStore(BillingManager manager) throws InterruptedException {
        long deadline = System.currentTimeMillis() + 5000;
        // The products are priced once the SKU details LiveData holds a value; idle(0) runs queued
        // main-thread work on each pass. After 5 s the store is returned anyway.
        while (manager.getSkuDetailsLiveData().getValue() == null && System.currentTimeMillis() < deadline) {
            Thread.sleep(20);
            idle(0);
        }
        // The cast holds because the shadow made the app's client a HostSteps.Store.
        return (HostSteps.Store) manager.billingClient;
    }

    private static NavHostFragment host(FragmentActivity activity) {
        return (NavHostFragment) activity.getSupportFragmentManager().findFragmentById(R.id.fragmentContainer);
    }

    private static NavController main(FragmentActivity activity) {
        return host(activity).getNavController();
    }

    private static androidx.fragment.app.FragmentManager tabs(FragmentActivity activity) {
        Fragment mainFragment = host(activity).getChildFragmentManager().getFragments().get(0);
        // The tab fragments live in the child manager of the tab NavHost.
        return mainFragment.getChildFragmentManager().findFragmentById(R.id.container).getChildFragmentManager();
    }

    private static Fragment top(FragmentActivity activity) {
        List<Fragment> shown = host(activity).getChildFragmentManager().getFragments();
        // The fragment added last is the top one, such as the paywall dialog.
        return shown.get(shown.size() - 1);
    }

    private static void idle(long ms) {
        // idleFor moves the looper's clock forward and runs every task due within that time.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
    }
}
