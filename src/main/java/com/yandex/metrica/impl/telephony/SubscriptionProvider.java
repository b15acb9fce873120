/*
 * Reads the active SIM subscriptions through a system-service call and turns each SubscriptionInfo
 * into a SimSubscription with MCC, MNC, a data-roaming flag and the carrier name, keeping the
 * input order and size.
 */
package com.yandex.metrica.impl.telephony;

import android.annotation.TargetApi;
import android.content.Context;
import android.telephony.SubscriptionInfo;

import com.yandex.metrica.DoNotInline;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

@TargetApi(23)
@DoNotInline
public final class SubscriptionProvider {

    public static final SubscriptionProvider INSTANCE = new SubscriptionProvider();

    private SubscriptionProvider() {}

    public static final List<SimSubscription> getActiveSubscriptions(Context context) {
        List<SubscriptionInfo> activeSubscriptionInfoList = (List<SubscriptionInfo>) ServiceHelper.callSystemService(
                SubscriptionServiceCall.CALL,
                context,
                "telephony_subscription_service",
                "getting active subcription info list",
                "SubscriptionManager");
        // A null result from the service helper becomes the immutable empty list, so callers
        // always get a list but must not add to it.
        if (activeSubscriptionInfoList == null) {
            return Collections.emptyList();
        }
        List<SimSubscription> subscriptions = new ArrayList<>(activeSubscriptionInfoList.size());
        for (SubscriptionInfo input : activeSubscriptionInfoList) {
            CharSequence carrierName = input.getCarrierName();
            // When isApiAchieved(29) is true, MCC and MNC come from SubscriptionInfoCompat;
            // otherwise the int getters are boxed. Roaming is true only when getDataRoaming()
            // returns exactly 1, and a null carrier name stays null.
            subscriptions.add(new SimSubscription(
                    ServiceHelper.isApiAchieved(29)
                            ? SubscriptionInfoCompat.getMcc(input)
                            : Integer.valueOf(input.getMcc()),
                    ServiceHelper.isApiAchieved(29)
                            ? SubscriptionInfoCompat.getMnc(input)
                            : Integer.valueOf(input.getMnc()),
                    input.getDataRoaming() == 1,
                    carrierName != null
                            ? carrierName.toString()
                            : null));
        }
        return subscriptions;
    }
}
