/*
 * Listens for the Install Referrer client's connection result and turns it into one TrafficType
 * that is passed to a callback. On a successful setup it reads the referrer string and classifies
 * it as ORGANIC or OTHER. It stores the string's utm_medium on the chosen enum constant before
 * invoking the callback, and any failure becomes ERROR. Every setup result ends the connection
 * once handled, so one client serves a single query.
 */
package install.referrer;

import android.os.RemoteException;

import com.android.installreferrer.api.InstallReferrerClient;
import com.android.installreferrer.api.InstallReferrerStateListener;
import com.android.installreferrer.api.ReferrerDetails;

import kotlin.Unit;

import java.util.Locale;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

import kotlin.text.StringsKt;

import install.referrer.TrafficSource.TrafficType;

public final class ReferrerReceiver implements InstallReferrerStateListener {
    public final InstallReferrerClient client;
    public final Function1<TrafficType, Unit> callback;
    public final TrafficSource source;

    @Override
    public void onInstallReferrerSetupFinished(int responseCode) {
        TrafficType type;
        // 0 is the library's OK response code. Every other setup code is reported as ERROR without
        // reading the referrer.
        if (responseCode == 0) {
            ReferrerDetails response;
            try {
                response = client.getInstallReferrer();
            } catch (RemoteException e) {
                // A failed binder call is reported as ERROR and the connection is closed.
                this.callback.invoke(TrafficType.ERROR);
                this.client.endConnection();
                return;
            }
            Intrinsics.checkNotNullExpressionValue(response, "referrerClient.installReferrer");
            String responseString = response.getInstallReferrer();
            Intrinsics.checkNotNullExpressionValue(responseString, "response.installReferrer");
            // Case-insensitive prefix test: a referrer such as "Organic&utm_medium=x" is ORGANIC,
            // and any other referrer that was read successfully is OTHER.
            if (StringsKt.startsWith(responseString, "organic", true)) {
                Function1<TrafficType, Unit> callback = this.callback;
                type = TrafficType.ORGANIC;
                TrafficSource source = this.source;
                TrafficSource.parseSource(source, responseString);
                // utmMedium is a field on the enum constant itself. It is shared by every holder
                // of that constant and keeps the last value written, and the callback reads it
                // from there.
                type.utmMedium = TrafficSource.getUtmMedium(source, responseString);
                callback.invoke(type);
            } else {
                Function1<TrafficType, Unit> callback = this.callback;
                type = TrafficType.OTHER;
                TrafficSource source = this.source;
                TrafficSource.parseSource(source, responseString);
                type.utmMedium = TrafficSource.getUtmMedium(source, responseString);
                callback.invoke(type);
            }
        } else {
            Function1<TrafficType, Unit> callback = this.callback;
            type = TrafficType.ERROR;
            Intrinsics.checkNotNullExpressionValue("ERROR".toLowerCase(Locale.ROOT), "this as java.lang.String).toLowerCase(Locale.ROOT)");
            callback.invoke(type);
        }

        // Runs after ERROR, ORGANIC and OTHER alike; the RemoteException path closes the
        // connection itself before returning.
        this.client.endConnection();
    }

    @Override
    public void onInstallReferrerServiceDisconnected() {
        Function1<TrafficType, Unit> callback = this.callback;
        TrafficType type = TrafficType.ERROR;
        Intrinsics.checkNotNullExpressionValue("ERROR".toLowerCase(Locale.ROOT), "this as java.lang.String).toLowerCase(Locale.ROOT)");
        callback.invoke(type);
    }

    public ReferrerReceiver(InstallReferrerClient client, Function1<? super TrafficType, Unit> callback, TrafficSource source) {
        this.client = client;
        this.callback = (Function1<TrafficType, Unit>) callback;
        this.source = source;
    }
}
