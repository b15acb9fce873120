/*
 * Provider that, on every get call, asks the stored TransportFactory for a transport under a fixed
 * name using JSON encoding; no transport is kept between calls.
 */
package mlkit.encoding;

import app.inject.Provider;
import app.transport.Encoding;
import app.transport.TransportFactory;

public final class JsonTransportProvider implements Provider {
    public final TransportFactory factory;

    public JsonTransportProvider(TransportFactory factory) {
        this.factory = factory;
    }

    @Override
    public final Object get() {
        TransportFactory transportFactory = this.factory;
        Encoding encoding = new Encoding("json");
        return transportFactory.getTransport("FIREBASE_ML_SDK", encoding, com.android.billingclient.api.d0_2.c);
    }
}
