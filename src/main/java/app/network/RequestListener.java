/*
 * Adapts Volley's success and error callbacks to a RequestCallback. Both paths read
 * callback.listener only when the answer is delivered, so a listener set after the request was
 * queued still receives the result.
 */
package app.network;

import com.android.volley.Response;
import com.android.volley.VolleyError;

import org.json.JSONObject;

/**
 * Hands a Volley answer to the callback's listener, or null on an error.
 */
public final class RequestListener implements Response.Listener<JSONObject>, Response.ErrorListener {
    public final RequestCallback callback;

    public RequestListener(RequestCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onResponse(JSONObject response) {
        callback.listener.onResult(response);
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        // The VolleyError's details are dropped, so null is the only failure signal the listener
        // gets.
        callback.listener.onResult(null);
    }
}
