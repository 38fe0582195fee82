/*
 * A mutable holder for the listener that will receive a request's result; it can be filled in
 * after the request has been queued.
 */
package app.network;

/**
 * Holds where a request's result goes; the listener is set after the request is queued.
 */
public final class RequestCallback {
    public Listener listener;

    /** Gets the answer, or null when the request failed. */
    public interface Listener {
        void onResult(Object result);
    }
}
