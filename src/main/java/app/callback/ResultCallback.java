/*
 * A single-method callback that receives one request's result, which may be null.
 */
package app.callback;

/**
 * Gets the answer of a request (null when it failed); what it returns is not used.
 */
public interface ResultCallback {
    Object invoke(Object result);
}
