/*
 * A Cancellable whose cancel simply returns the result of HttpClient's shared non-cancellable
 * instance.
 */
package app.net.cancel;

import org.apache.hc.client5.http.impl.Operations;
import org.apache.hc.core5.concurrent.Cancellable;

public final class SimpleCancellable implements Cancellable {

    public SimpleCancellable() {
    }

    @Override
    public final boolean cancel() {
        return Operations.nonCancellable().cancel();
    }

}
