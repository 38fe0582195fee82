/*
 * Wraps a Future as an HttpClient Cancellable, chosen by mode: mode 0 cancels through the adapter
 * returned by Operations.cancellable, and any other mode calls cancel(true), which may interrupt a
 * running task.
 */
package app.net.cancel;

import java.util.concurrent.Future;

import org.apache.hc.client5.http.impl.Operations;
import org.apache.hc.core5.concurrent.Cancellable;
import org.apache.hc.core5.concurrent.ComplexFuture;

public final class FutureCancellable implements Cancellable {
    public final Future future;
    public final int mode;

    public FutureCancellable(Future future, int mode) {
        this.mode = mode;
        this.future = future;
    }

    @Override
    public final boolean cancel() {

        switch (mode) {
            case 0 -> {
                return Operations.cancellable(this.future).cancel();
            }
            default -> {
                return this.future.cancel(true);
            }
        }
    }

}
