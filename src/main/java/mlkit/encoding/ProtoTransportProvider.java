/*
 * Provider that, on each get call, asks the stored TransportFactory for a transport under a fixed
 * name, with protobuf encoding and the PROTO event transformer; no transport is kept between
 * calls.
 */
package mlkit.encoding;

import app.events.EventTransformers;
import app.inject.Provider;
import app.transport.Encoding;
import app.transport.TransportFactory;

public final class ProtoTransportProvider implements Provider {
    public final TransportFactory factory;

    public ProtoTransportProvider(TransportFactory factory) {
        this.factory = factory;
    }

    @Override
    public final Object get() {
        TransportFactory transportFactory = this.factory;
        Encoding encoding = new Encoding("proto");
        return transportFactory.getTransport("FIREBASE_ML_SDK", encoding, EventTransformers.PROTO);
    }
}
