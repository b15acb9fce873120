/*
 * ViewModel that exposes a BillingManager to screens and starts purchases. launchPurchaseFlow
 * looks up the requested product in the manager's cached details and hands it to the manager's
 * BillingClient: the SkuDetails list when useSubsCallbacks is set, otherwise the ProductDetails
 * list with its first subscription offer. Lookups take the first entry whose ID equals productId;
 * a missing client, list, product, offer or token ends the call without starting a flow or
 * reporting anything.
 */
package billing;

import android.app.Activity;
import android.telephony.TelephonyManager;

import androidx.core.content.ContextCompat;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModel;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingFlowParams;
import com.android.billingclient.api.ProductDetails;
import com.android.billingclient.api.SkuDetails;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class BillingViewModel extends ViewModel {
    public final BillingManager billingManager;

    public final void launchPurchaseFlow(Activity activity, String productId) {
        // getSystemService may return null; the null country then differs from "ru" and the flow
        // goes on.
        TelephonyManager telephonyManager = (TelephonyManager) ContextCompat.getSystemService(activity, TelephonyManager.class);
        // No purchase flow is started on a network whose country code is "ru".
        if (Intrinsics.areEqual(telephonyManager != null ? telephonyManager.getNetworkCountryIso() : null, "ru")) {
            return;
        }
        BillingManager billingManager = this.billingManager;
        // The result is discarded; the call only throws NullPointerException if the manager is
        // null.
        billingManager.getClass();
        BillingClient client = billingManager.billingClient;
        // Without a client nothing happens.
        if (client != null) {
            boolean useSubsCallbacks = billingManager.useSubsCallbacks;
            if (useSubsCallbacks) {
                // Reads the current LiveData value once without observing; a null value means no
                // flow starts.
                List list = billingManager.getSkuDetailsLiveData().getValue();
                SkuDetails skuDetails = null;
                if (list != null) {
                    Iterator it = list.iterator();
                    while (it.hasNext()) {
                        Object next = it.next();
                        if (Intrinsics.areEqual(((SkuDetails) next).getSku(), productId)) {
                            skuDetails = (SkuDetails) next;
                            break;
                        }
                    }
                }
                if (skuDetails != null) {
                    client.launchBillingFlow(activity, BillingFlowParams.newBuilder().setSkuDetails(skuDetails).build());
                    return;
                }
                return;
            }
            if (useSubsCallbacks) {
                return;
            }
            List productList = billingManager.getProductDetailsLiveData().getValue();
            ProductDetails productDetails = null;
            if (productList != null) {
                Iterator it2 = productList.iterator();
                while (it2.hasNext()) {
                    Object next2 = it2.next();
                    if (Intrinsics.areEqual(((ProductDetails) next2).getProductId(), productId)) {
                        productDetails = (ProductDetails) next2;
                        break;
                    }
                }
            }
            if (productDetails != null) {
                List offerList = productDetails.getSubscriptionOfferDetails();
                // Only the first subscription offer is used; a product whose offer list is null
                // starts no flow.
                ProductDetails.SubscriptionOfferDetails offerDetails = offerList != null ? (ProductDetails.SubscriptionOfferDetails) offerList.get(0) : null;
                if (offerDetails != null) {
                    String offerToken = offerDetails.getOfferToken();
                    if (offerToken != null) {
                        // build() checks that the product details and the offer token are set.
                        BillingFlowParams.ProductDetailsParams productParams = BillingFlowParams.ProductDetailsParams.newBuilder().setProductDetails(productDetails).setOfferToken(offerToken).build();
                        // The params list holds exactly this one product, so each flow buys a
                        // single subscription offer.
                        List paramsList = kotlin.collections.CollectionsKt.listOf(productParams);
                        client.launchBillingFlow(activity, BillingFlowParams.newBuilder().setProductDetailsParamsList(new ArrayList(paramsList)).build());
                    }
                }
            }
        }
    }

    // Names the app's screens use for the manager and for its premium state.
    public BillingManager getManager() {
        return billingManager;
    }

    public BillingManager getStore() {
        return billingManager;
    }

    /**
     * Returns this same instance.
     */
    public BillingViewModel getState() {
        return this;
    }

    /**
     * isPremium gives LiveData to observe, while getPremiumActive reads the manager's current
     * value once.
     */
    public LiveData<Boolean> isPremium() {
        return billingManager.getPremiumLiveData();
    }

    public boolean getPremiumActive() {
        return billingManager.isPremium();
    }

    public BillingViewModel(BillingManager billingManager) {
        // Throws at construction when billingManager is null, so every method can use the field
        // without a check.
        Intrinsics.checkNotNullParameter(billingManager, "billingManager");
        this.billingManager = billingManager;
    }
}
