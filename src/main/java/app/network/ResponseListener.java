/*
 * The callback contract for NetworkRequest results: a null JSON object signals failure, and code
 * tells apart which request answered.
 */
package app.network;

import org.json.JSONObject;

/**
 * Receives the vendor API's answer to a NetworkRequest on the main thread: the JSON answer, or
 * null when the request failed, with the request code the request was made with.
 */
public interface ResponseListener {
    void onResponse(JSONObject json, int code);
}
