// Stand-in for the vendor's device API (part of StandInServer), which is also the licence server. Requests are forms
// whose data field is the request JSON in Base64 (as util.RequestCodec encodes it), with six tokens beside it.
// POST /api/app_info registers the device (app_device_id) and answers {"data": Base64 of the app info}; POST / is the
// playlist and PIN call, told apart by its fields: playlist_url adds or edits a playlist (answer {id, name, url}),
// playlist_id alone deletes one, parent_control sets the parental PIN. It always refuses the licence: every device gets
// an expired_date in the past. As app_version it answers the version published in data.json ("published_app_version"),
// above the app's own, so the settings page shows the update mark while the update bypass of the licence check
// (AppUtils.isUpdateAvailable, open only when the installed version is above it) stays shut. MAC, device key,
// playlists and PIN are kept per device for the server's life.
package standin;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;
import java.time.LocalDate;
import java.util.Base64;
import java.util.LinkedHashMap;
import java.util.Map;

final class DeviceApi extends StandInServer.Service {
    private final SecureRandom random = new SecureRandom();
    private final Map<String, Device> devices = new LinkedHashMap<>();
    private final String publishedVersion;
    private int nextPlaylistId = 1;

    DeviceApi(JsonObject data) {
        super("/api/app_info", "/");
        this.publishedVersion = data.get("published_app_version").getAsString();
    }

    private static final class Device {
        String mac;
        String deviceKey;
        String pin = "0000";
        int parentSynced;
        final JsonArray playlists = new JsonArray();
    }

    @Override
    synchronized void serve(HttpExchange exchange, String path, Map<String, String> query) throws IOException {
        if (!"POST".equals(exchange.getRequestMethod()) || !(path.equals("/api/app_info") || path.equals("/"))) {
            send(exchange, 404, "text/plain", new byte[0]);
            return;
        }
        Map<String, String> form = query(new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8));
        JsonObject request = JsonParser.parseString(new String(Base64.getMimeDecoder().decode(form.getOrDefault("data", "")), StandardCharsets.UTF_8)).getAsJsonObject();
        if (path.equals("/api/app_info")) {
            Device device = devices.computeIfAbsent(request.get("app_device_id").getAsString(), id -> newDevice());
            JsonObject answer = new JsonObject();
            answer.addProperty("data", Base64.getEncoder().encodeToString(appInfo(device, publishedVersion).toString().getBytes(StandardCharsets.UTF_8)));
            json(exchange, 200, answer);
            return;
        }
        Device device = byMac(request.has("mac_address") ? request.get("mac_address").getAsString() : "");
        if (device == null) {
            json(exchange, 404, status("unknown device"));
        } else if (request.has("parent_control")) {
            device.pin = request.get("parent_control").getAsString();
            device.parentSynced = 1;
            JsonObject answer = status("success");
            answer.addProperty("parent_control", device.pin);
            json(exchange, 200, answer);
        } else if (request.has("playlist_url")) {
            json(exchange, 200, savePlaylist(device, request));
        } else if (request.has("playlist_id") && indexOf(device, request.get("playlist_id").getAsString()) >= 0) {
            device.playlists.remove(indexOf(device, request.get("playlist_id").getAsString()));
            json(exchange, 200, status("success"));
        } else {
            json(exchange, 400, status("bad request"));
        }
    }

    private Device newDevice() {
        Device device = new Device();
        StringBuilder mac = new StringBuilder();
        for (int i = 0; i < 6; i++) {
            mac.append(i == 0 ? "" : ":").append(String.format("%02X", random.nextInt(256)));
        }
        device.mac = mac.toString();
        device.deviceKey = String.format("%06d", random.nextInt(1000000));
        return device;
    }

    private Device byMac(String mac) {
        for (Device device : devices.values()) {
            if (device.mac.equalsIgnoreCase(mac)) {
                return device;
            }
        }
        return null;
    }

    private static int indexOf(Device device, String id) {
        for (int i = 0; i < device.playlists.size(); i++) {
            if (device.playlists.get(i).getAsJsonObject().get("id").getAsString().equals(id)) {
                return i;
            }
        }
        return -1;
    }

    private JsonObject savePlaylist(Device device, JsonObject request) {
        String id = request.has("playlist_id") ? request.get("playlist_id").getAsString() : "";
        int index = indexOf(device, id);
        JsonObject playlist = new JsonObject();
        playlist.addProperty("id", index >= 0 ? id : String.valueOf(nextPlaylistId++));
        playlist.addProperty("name", request.get("playlist_name").getAsString());
        playlist.addProperty("url", request.get("playlist_url").getAsString());
        playlist.addProperty("is_protected", "0");
        if (index >= 0) {
            device.playlists.set(index, playlist);
        } else {
            device.playlists.add(playlist);
        }
        return playlist;
    }

    private static JsonObject appInfo(Device device, String version) {
        JsonObject info = new JsonObject();
        info.addProperty("mac_address", device.mac);
        info.addProperty("device_key", device.deviceKey);
        info.addProperty("expired_date", LocalDate.now().minusDays(1).toString());
        info.addProperty("is_trial", 2);
        info.addProperty("price", "9.99");
        info.addProperty("app_version", version);
        info.addProperty("parent_control", device.pin);
        info.addProperty("parent_synced", device.parentSynced);
        info.add("result", device.playlists.deepCopy());
        return info;
    }

    private static JsonObject status(String status) {
        JsonObject answer = new JsonObject();
        answer.addProperty("status", status);
        return answer;
    }
}
