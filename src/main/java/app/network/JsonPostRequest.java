/*
 * A Volley request that posts a JSON body and parses the reply as a JSON object, taking its URL
 * from the preferences' API resolver.
 */
package app.network;

import com.android.volley.Response;
import com.android.volley.toolbox.JsonObjectRequest;
import com.telvodor.player.db.AppPreferences;

import org.json.JSONObject;

/**
 * A JSON POST to baseUrl + path, resolved against the API base URL in the preferences when the
 * request is made, whose answer is a JSON object.
 */
public final class JsonPostRequest extends JsonObjectRequest {
    public JsonPostRequest(String path, JSONObject body, Response.Listener<JSONObject> listener, Response.ErrorListener errorListener, String baseUrl) {
        // baseUrl and path are joined with no separator, so one of them must carry the slash. The
        // URL is fixed here, at construction.
        super(Method.POST, AppPreferences.getInstance().getApiUrl(baseUrl + path), body, listener, errorListener);
    }
}
