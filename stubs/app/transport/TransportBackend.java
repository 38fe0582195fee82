// Stand-in for datatransport-cct's CctTransportBackend settings (not served here), under the name the code calls: the
// JSON encoder configuration it writes batches with and its read timeout.
package app.transport;

import app.common.ValueHolder;

public final class TransportBackend {
    public final ValueHolder encoderHolder;
    public final int readTimeout;

    public TransportBackend(ValueHolder encoderHolder, int readTimeout) {
        this.encoderHolder = encoderHolder;
        this.readTimeout = readTimeout;
    }
}
