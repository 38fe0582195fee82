/*
 * Performs one form-encoded POST to the vendor API for each send call, on a fresh background
 * thread, and reports the parsed JSON back on the main thread. send resolves the URL through
 * AppPreferences, and post builds and sends the body and turns every failure into null. The
 * Handler then hands the result and requestCode to whichever listener is set when the result
 * arrives.
 */
package app.network;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.telvodor.player.db.AppPreferences;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;

import org.json.JSONObject;

/**
 * One call to the vendor API: posts the encoded request and its six tokens as a form to the API
 * path resolved against the API base URL, off the main thread, and hands the JSON answer (null
 * when the call failed) to the listener on the main thread.
 */
public final class NetworkRequest {
    public final Context context;
    public final int requestCode;
    /**
     * Read on the main thread only when a reply arrives, so it may be set after send. If it is
     * still null then, the reply is dropped.
     */
    public ResponseListener listener;

    public NetworkRequest(Context context, int requestCode) {
        this.context = context;
        this.requestCode = requestCode;
    }

    public void send(String data, String url, String... tokens) {
        String apiUrl = AppPreferences.getInstance().getApiUrl(url);
        Handler handler = new Handler(Looper.getMainLooper());
        new Thread(() -> {
            JSONObject json = post(apiUrl, data, tokens);
            handler.post(() -> {
                if (listener != null) {
                    listener.onResponse(json, requestCode);
                }
            });
        }, "network-request").start();
    }

    private static JSONObject post(String apiUrl, String data, String[] tokens) {
        try {
            // Tokens are numbered from 1 in the order given. With tokens "a" and "b", the body is
            // data=...&token1=a&token2=b.
            StringBuilder form = new StringBuilder("data=").append(URLEncoder.encode(data, "UTF-8"));
            for (int i = 0; i < tokens.length; i++) {
                form.append("&token").append(i + 1).append('=').append(URLEncoder.encode(tokens[i], "UTF-8"));
            }
            HttpURLConnection connection = (HttpURLConnection) new URL(apiUrl).openConnection();
            connection.setConnectTimeout(10000);
            connection.setReadTimeout(15000);
            connection.setRequestMethod("POST");
            connection.setDoOutput(true);
            connection.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
            try (OutputStream out = connection.getOutputStream()) {
                out.write(form.toString().getBytes(StandardCharsets.UTF_8));
            }
            // Any status other than 200, even another 2xx code, ends in null without the body
            // being read.
            if (connection.getResponseCode() != 200) {
                return null;
            }
            ByteArrayOutputStream body = new ByteArrayOutputStream();
            try (InputStream in = connection.getInputStream()) {
                in.transferTo(body);
            }
            return new JSONObject(body.toString("UTF-8"));
        } catch (Exception e) {
            return null;
        }
    }
}
