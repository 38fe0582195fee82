package app.network;

import com.android.volley.Response;
import com.android.volley.toolbox.JsonObjectRequest;

import org.json.JSONObject;

/**
 * A JSON POST to baseUrl + path whose answer is a JSON object.
 */
public final class JsonPostRequest extends JsonObjectRequest {
    public JsonPostRequest(String path, JSONObject body, Response.Listener<JSONObject> listener, Response.ErrorListener errorListener, String baseUrl) {
        super(Method.POST, baseUrl + path, body, listener, errorListener);
    }
}
