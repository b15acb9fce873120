package billing;

import android.app.Activity;
import android.telephony.TelephonyManager;

import androidx.core.content.ContextCompat;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModel;

import com.android.billingclient.api.SkuDetails;
import com.android.billingclient.api.i_2;
import com.android.billingclient.api.k_2;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;

import kotlin.jvm.internal.Intrinsics;

import u3.z3_2;

public final class BillingViewModel extends ViewModel {
    public final BillingManager billingManager;

    /**
     * Starts a purchase for productId from whichever details list matches the manager's mode:
     * SkuDetails when useSubsCallbacks is set, product details otherwise. Nothing happens if there
     * is no client or no entry matches.
     */
    public final void launchPurchaseFlow(Activity activity, String productId) {
        TelephonyManager telephonyManager = (TelephonyManager) ContextCompat.getSystemService(activity, TelephonyManager.class);
        // No purchase flow is started on a network whose country code is "ru".
        if (Intrinsics.areEqual(telephonyManager != null ? telephonyManager.getNetworkCountryIso() : null, "ru")) {
            return;
        }
        BillingManager billingManager = this.billingManager;
        billingManager.getClass();
        com.android.billingclient.api.d_2 client = billingManager.billingClient;
        if (client != null) {
            boolean useSubsCallbacks = billingManager.useSubsCallbacks;
            if (useSubsCallbacks) {
                // Only the first matching entry is used. A list that is still null means no flow
                // is started.
                List list = (List) ((LiveData) billingManager.skuDetailsLiveData.getValue()).getValue();
                SkuDetails skuDetails = null;
                if (list != null) {
                    Iterator it = list.iterator();
                    while (it.hasNext()) {
                        Object next = it.next();
                        if (Intrinsics.areEqual(((SkuDetails) next).c(), productId)) {
                            skuDetails = (SkuDetails) next;
                            break;
                        }
                    }
                }
                if (skuDetails != null) {
                    i_2.a_2 flowParamsBuilder = new i_2.a_2();
                    ArrayList skuList = new ArrayList();
                    skuList.add(skuDetails);
                    flowParamsBuilder.b = skuList;
                    client.c(activity, flowParamsBuilder.a());
                    return;
                }
                return;
            }
            if (useSubsCallbacks) {
                return;
            }
            // Same lookup against the product details list. Only the first entry with a matching
            // id is taken.
            List productList = (List) ((LiveData) billingManager.productDetailsLiveData.getValue()).getValue();
            k_2 productDetails = null;
            if (productList != null) {
                Iterator it2 = productList.iterator();
                while (it2.hasNext()) {
                    Object next2 = it2.next();
                    if (Intrinsics.areEqual(((k_2) next2).c, productId)) {
                        productDetails = (k_2) next2;
                        break;
                    }
                }
            }
            if (productDetails != null) {
                List offerList = productDetails.h;
                // Only the first offer in the list is considered, and its token goes into the flow
                // params.
                k_2.d_2 offerDetails = offerList != null ? (k_2.d_2) offerList.get(0) : null;
                if (offerDetails != null) {
                    String offerToken = offerDetails.a;
                    if (offerToken != null) {
                        i_2.b_2.a_2 paramsBuilder = new i_2.b_2.a_2();
                        paramsBuilder.a = productDetails;
                        if (productDetails.a() != null) {
                            Objects.requireNonNull(productDetails.a());
                            paramsBuilder.b = productDetails.a().a;
                        }
                        paramsBuilder.b = offerToken;
                        z3_2.c(paramsBuilder.a, "ProductDetails is required for constructing ProductDetailsParams.");
                        z3_2.c(paramsBuilder.b, "offerToken is required for constructing ProductDetailsParams.");
                        // A single-product flow, so the params list holds exactly one entry.
                        List paramsList = kotlin.collections.CollectionsKt.listOf(new i_2.b_2(paramsBuilder));
                        i_2.a_2 flowParamsBuilder = new i_2.a_2();
                        flowParamsBuilder.a = new ArrayList(paramsList);
                        client.c(activity, flowParamsBuilder.a());
                    }
                }
            }
        }
    }

    public BillingViewModel(BillingManager billingManager) {
        Intrinsics.checkNotNullParameter(billingManager, "billingManager");
        this.billingManager = billingManager;
    }
}
