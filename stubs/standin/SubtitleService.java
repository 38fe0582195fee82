// Stand-in for the subtitle service's login (OpenSubtitles-style; part of StandInServer): POST /login with the JSON
// {"username", "password"} answers {"token", "status": 200} for an account in data.json's "subtitle_accounts" (its
// token is the one written there). Any other account is refused with HTTP 401 and {"message", "status": 401}.
package standin;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.Map;

final class SubtitleService extends StandInServer.Service {
    private final JsonObject data;

    SubtitleService(JsonObject data) {
        super("/login");
        this.data = data;
    }

    @Override
    void serve(HttpExchange exchange, String path, Map<String, String> query) throws IOException {
        if (!"POST".equals(exchange.getRequestMethod()) || !path.equals("/login")) {
            send(exchange, 404, "text/plain", new byte[0]);
            return;
        }
        // The Api-Key header is never read here, while the OpenSubtitles login refuses requests
        // that lack one.
        JsonObject login = JsonParser.parseString(new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8)).getAsJsonObject();
        JsonObject answer = new JsonObject();
        for (JsonElement e : data.getAsJsonArray("subtitle_accounts")) {
            JsonObject account = e.getAsJsonObject();
            if (account.get("username").equals(login.get("username")) && account.get("password").equals(login.get("password"))) {
                answer.addProperty("token", account.get("token").getAsString());
                answer.addProperty("status", 200);
                json(exchange, 200, answer);
                return;
            }
        }
        answer.addProperty("message", "Error, invalid username/password");
        answer.addProperty("status", 401);
        json(exchange, 401, answer);
    }
}
