// Stand-in for an Xtream-style IPTV portal (part of StandInServer): player_api.php (account, categories, streams,
// VOD and series info, EPG), get.php (the same content as an M3U playlist) and the stream paths, which answer with
// about one second of silent MPEG-TS audio. Wrong credentials are refused (player_api: user_info.auth = 0). EPG
// programmes follow each other every epg_slot_minutes, counted from the epoch, so now/next and catch-up fit any date.
package standin;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.Base64;
import java.util.Date;
import java.util.Map;
import java.util.TimeZone;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

final class Portal extends StandInServer.Service {
    private static final Pattern STREAM = Pattern.compile("/(live|movie|series|timeshift)/([^/]+)/([^/]+)/(?:(\\d+)/([^/]+)/)?([^/.]+)\\.(\\w+)");
    private static final byte[] MEDIA = silentTs();
    private final JsonObject data;

    Portal(JsonObject data) {
        super("/player_api.php", "/get.php", "/live/", "/movie/", "/series/", "/timeshift/");
        this.data = data;
    }

    @Override
    void serve(HttpExchange exchange, String path, Map<String, String> query) throws IOException {
        String host = "http://" + exchange.getRequestHeaders().getFirst("Host");
        if (path.equals("/player_api.php")) {
            JsonObject account = account(query.get("username"), query.get("password"));
            json(exchange, 200, account == null ? refused() : api(account, query, host));
        } else if (path.equals("/get.php")) {
            JsonObject account = account(query.get("username"), query.get("password"));
            if (account == null) {
                send(exchange, 401, "text/plain", new byte[0]);
            } else {
                // The type parameter that Xtream portals read (m3u or m3u_plus) is ignored, so
                // this list always carries the extended tvg and group attributes.
                send(exchange, 200, "audio/x-mpegurl", m3u(account, host, query.getOrDefault("output", "ts")).getBytes(StandardCharsets.UTF_8));
            }
        } else {
            Matcher m = STREAM.matcher(path);
            if (!m.matches() || account(m.group(2), m.group(3)) == null) {
                send(exchange, m.matches() ? 401 : 404, "text/plain", new byte[0]);
            } else if (!streamExists(m.group(1), m.group(6))) {
                send(exchange, 404, "text/plain", new byte[0]);
            } else if (m.group(7).equals("m3u8")) {
                // The playlist names one segment and closes with EXT-X-ENDLIST, so even a live
                // channel plays as a finished one-second clip. A real live HLS playlist has no end
                // tag and keeps adding segments.
                String playlist = "#EXTM3U\n#EXT-X-VERSION:3\n#EXT-X-TARGETDURATION:2\n#EXT-X-MEDIA-SEQUENCE:0\n#EXTINF:1.0,\n" + m.group(6) + ".ts\n#EXT-X-ENDLIST\n";
                send(exchange, 200, "application/vnd.apple.mpegurl", playlist.getBytes(StandardCharsets.UTF_8));
            } else {
                send(exchange, 200, "video/mp2t", MEDIA);
            }
        }
    }

    private JsonObject account(String username, String password) {
        for (JsonElement account : data.getAsJsonArray("accounts")) {
            JsonObject a = account.getAsJsonObject();
            if (a.get("username").getAsString().equals(username) && a.get("password").getAsString().equals(password)) {
                return a;
            }
        }
        return null;
    }

    private static JsonObject refused() {
        JsonObject userInfo = new JsonObject();
        userInfo.addProperty("auth", 0);
        JsonObject body = new JsonObject();
        body.add("user_info", userInfo);
        return body;
    }

    private JsonElement api(JsonObject account, Map<String, String> query, String host) {
        String action = query.getOrDefault("action", "");
        String category = query.get("category_id");
        switch (action) {
            case "":
                return login(account, host);
            case "get_live_categories":
                return categories("live_categories");
            case "get_vod_categories":
                return categories("vod_categories");
            case "get_series_categories":
                return categories("series_categories");
            case "get_live_streams":
                return list("live", category, this::liveStream);
            case "get_vod_streams":
                return list("vod", category, this::vodStream);
            case "get_series":
                return list("series", category, this::seriesEntry);
            case "get_vod_info":
                return vodInfo(find("vod", "stream_id", query.get("vod_id")));
            case "get_series_info":
                return seriesInfo(find("series", "series_id", query.get("series_id")));
            case "get_short_epg":
                return epg(find("live", "stream_id", query.get("stream_id")), false, Integer.parseInt(query.getOrDefault("limit", "4")));
            case "get_simple_data_table":
                return epg(find("live", "stream_id", query.get("stream_id")), true, 0);
            default:
                return new JsonArray();
        }
    }

    private JsonObject login(JsonObject account, String host) {
        long now = System.currentTimeMillis() / 1000;
        JsonObject user = new JsonObject();
        user.addProperty("username", account.get("username").getAsString());
        user.addProperty("password", account.get("password").getAsString());
        user.addProperty("message", "");
        user.addProperty("auth", 1);
        user.addProperty("status", "Active");
        // exp_date is counted forward from each login, status is always Active and no stream
        // request checks either, so an account here never runs out, unlike a subscription with a
        // fixed expiry.
        user.addProperty("exp_date", String.valueOf(now + account.get("valid_days").getAsLong() * 86400));
        user.addProperty("is_trial", "0");
        // active_cons is always 0 and max_connections is only reported: no stream request is
        // counted or refused for too many connections.
        user.addProperty("active_cons", "0");
        user.addProperty("created_at", String.valueOf(now - 86400));
        user.addProperty("max_connections", account.get("max_connections").getAsString());
        JsonArray formats = new JsonArray();
        formats.add("m3u8");
        formats.add("ts");
        user.add("allowed_output_formats", formats);
        JsonObject server = new JsonObject();
        String[] hostPort = host.substring("http://".length()).split(":");
        server.addProperty("url", hostPort[0]);
        server.addProperty("port", hostPort.length > 1 ? hostPort[1] : "80");
        server.addProperty("https_port", "443");
        server.addProperty("server_protocol", "http");
        server.addProperty("rtmp_port", "0");
        // The timezone is always UTC here, and format() always writes UTC times, rather than a
        // zone the portal is set to.
        server.addProperty("timezone", "UTC");
        server.addProperty("timestamp_now", now);
        server.addProperty("time_now", format(now));
        JsonObject body = new JsonObject();
        body.add("user_info", user);
        body.add("server_info", server);
        return body;
    }

    private JsonArray categories(String kind) {
        JsonArray out = new JsonArray();
        for (JsonElement c : data.getAsJsonArray(kind)) {
            JsonObject category = c.getAsJsonObject().deepCopy();
            category.addProperty("parent_id", 0);
            out.add(category);
        }
        return out;
    }

    private String categoryName(String kind, String id) {
        for (JsonElement c : data.getAsJsonArray(kind + "_categories")) {
            if (c.getAsJsonObject().get("category_id").getAsString().equals(id)) {
                return c.getAsJsonObject().get("category_name").getAsString();
            }
        }
        return "";
    }

    private JsonArray list(String kind, String category, java.util.function.BiFunction<JsonObject, Integer, JsonObject> entry) {
        JsonArray out = new JsonArray();
        JsonArray all = data.getAsJsonArray(kind);
        for (int i = 0; i < all.size(); i++) {
            JsonObject item = all.get(i).getAsJsonObject();
            if (category == null || category.isEmpty() || item.get("category_id").getAsString().equals(category)) {
                out.add(entry.apply(item, i + 1));
            }
        }
        return out;
    }

    private JsonObject find(String kind, String key, String id) {
        for (JsonElement item : data.getAsJsonArray(kind)) {
            if (item.getAsJsonObject().get(key).getAsString().equals(id)) {
                return item.getAsJsonObject();
            }
        }
        return null;
    }

    private JsonObject liveStream(JsonObject c, int num) {
        JsonObject s = new JsonObject();
        s.addProperty("num", num);
        s.addProperty("name", c.get("name").getAsString());
        s.addProperty("stream_type", "live");
        s.addProperty("stream_id", c.get("stream_id").getAsInt());
        // stream_icon is always empty here, as are cover and movie_image below, so the app gets no
        // artwork from this portal.
        s.addProperty("stream_icon", "");
        s.addProperty("epg_channel_id", c.get("epg_channel_id").getAsString());
        // added is a made-up time that grows with the item's list position, not the time the item
        // was added; the same rule fills the added and last_modified values below.
        s.addProperty("added", String.valueOf(1700000000L + num * 86400L));
        s.addProperty("category_id", c.get("category_id").getAsString());
        s.addProperty("custom_sid", "");
        s.addProperty("tv_archive", c.get("tv_archive").getAsInt());
        s.addProperty("direct_source", "");
        s.addProperty("tv_archive_duration", c.get("tv_archive_duration").getAsInt());
        return s;
    }

    private JsonObject vodStream(JsonObject v, int num) {
        JsonObject s = new JsonObject();
        s.addProperty("num", num);
        s.addProperty("name", v.get("name").getAsString());
        s.addProperty("stream_type", "movie");
        s.addProperty("stream_id", v.get("stream_id").getAsInt());
        s.addProperty("stream_icon", "");
        s.addProperty("rating", v.get("rating").getAsString());
        s.addProperty("rating_5based", v.get("rating").getAsDouble() / 2);
        s.addProperty("added", String.valueOf(1700000000L + num * 86400L));
        s.addProperty("category_id", v.get("category_id").getAsString());
        s.addProperty("container_extension", v.get("container_extension").getAsString());
        s.addProperty("custom_sid", "");
        s.addProperty("direct_source", "");
        return s;
    }

    private JsonObject seriesEntry(JsonObject v, int num) {
        JsonObject s = new JsonObject();
        s.addProperty("num", num);
        s.addProperty("series_id", v.get("series_id").getAsInt());
        for (String key : new String[]{"name", "plot", "cast", "director", "genre", "releaseDate", "rating", "youtube_trailer", "tmdb", "category_id"}) {
            s.addProperty(key, v.get(key).getAsString());
        }
        s.addProperty("cover", "");
        s.addProperty("last_modified", String.valueOf(1700000000L + num * 86400L));
        s.addProperty("rating_5based", v.get("rating").getAsDouble() / 2);
        s.add("backdrop_path", new JsonArray());
        // Every series reports a 45-minute episode_run_time, whatever its episodes last.
        s.addProperty("episode_run_time", "45");
        return s;
    }

    private JsonElement vodInfo(JsonObject v) {
        if (v == null) {
            return new JsonArray();
        }
        JsonObject info = new JsonObject();
        for (String key : new String[]{"name", "tmdb_id", "genre", "director", "cast", "plot", "releasedate", "rating", "mpaa_rating", "youtube_trailer"}) {
            info.addProperty(key, v.get(key).getAsString());
        }
        info.addProperty("actors", v.get("cast").getAsString());
        info.addProperty("description", v.get("plot").getAsString());
        info.addProperty("movie_image", "");
        info.addProperty("cover_big", "");
        info.add("backdrop_path", new JsonArray());
        info.addProperty("duration_secs", v.get("duration_secs").getAsInt());
        info.addProperty("duration", duration(v.get("duration_secs").getAsInt()));
        JsonObject movie = new JsonObject();
        movie.addProperty("stream_id", v.get("stream_id").getAsInt());
        movie.addProperty("name", v.get("name").getAsString());
        movie.addProperty("category_id", v.get("category_id").getAsString());
        movie.addProperty("container_extension", v.get("container_extension").getAsString());
        JsonObject body = new JsonObject();
        body.add("info", info);
        body.add("movie_data", movie);
        return body;
    }

    /** Series info as Xtream gives it: the seasons, the series' info, and the episodes grouped by season number. */
    private JsonElement seriesInfo(JsonObject s) {
        if (s == null) {
            return new JsonArray();
        }
        JsonArray seasons = new JsonArray();
        JsonObject episodes = new JsonObject();
        for (JsonElement se : s.getAsJsonArray("seasons")) {
            int number = se.getAsJsonObject().get("season_number").getAsInt();
            JsonArray list = new JsonArray();
            int num = 0;
            for (JsonElement e : se.getAsJsonObject().getAsJsonArray("episodes")) {
                JsonObject src = e.getAsJsonObject();
                JsonObject info = new JsonObject();
                info.addProperty("movie_image", "");
                info.addProperty("plot", src.get("plot").getAsString());
                info.addProperty("duration_secs", src.get("duration_secs").getAsInt());
                info.addProperty("duration", duration(src.get("duration_secs").getAsInt()));
                // Each episode takes the series' rating and release date, not values of its own.
                info.addProperty("rating", s.get("rating").getAsString());
                info.addProperty("releasedate", s.get("releaseDate").getAsString());
                JsonObject episode = new JsonObject();
                episode.addProperty("id", src.get("id").getAsString());
                episode.addProperty("episode_num", ++num);
                episode.addProperty("title", String.format("%s - S%02dE%02d - %s", s.get("name").getAsString(), number, num, src.get("title").getAsString()));
                episode.addProperty("container_extension", src.get("container_extension").getAsString());
                episode.add("info", info);
                episode.addProperty("custom_sid", "");
                // Episode added times come from the episode's number within its season, so episode
                // 1 of every season gets the same time.
                episode.addProperty("added", String.valueOf(1700000000L + num * 86400L));
                episode.addProperty("season", number);
                episode.addProperty("direct_source", "");
                list.add(episode);
            }
            episodes.add(String.valueOf(number), list);
            JsonObject season = new JsonObject();
            season.addProperty("air_date", s.get("releaseDate").getAsString());
            season.addProperty("episode_count", list.size());
            season.addProperty("id", number);
            season.addProperty("name", "Season " + number);
            season.addProperty("overview", "");
            season.addProperty("season_number", number);
            season.addProperty("cover", "");
            season.addProperty("cover_big", "");
            seasons.add(season);
        }
        JsonObject body = new JsonObject();
        body.add("seasons", seasons);
        JsonObject info = seriesEntry(s, 0);
        info.remove("num");
        body.add("info", info);
        body.add("episodes", episodes);
        return body;
    }

    /**
     * Programme n of a channel runs from n * slot to (n + 1) * slot (seconds since the epoch) and is the channel's
     * epg entry n modulo their count. The short EPG is the current programme and the next ones (limit in all);
     * the table runs from the start of the channel's archive (or a day back) to a day ahead.
     */
    private JsonObject epg(JsonObject channel, boolean table, int limit) {
        JsonArray listings = new JsonArray();
        JsonObject body = new JsonObject();
        body.add("epg_listings", listings);
        if (channel == null || channel.getAsJsonArray("epg").size() == 0) {
            return body;
        }
        JsonArray programmes = channel.getAsJsonArray("epg");
        long slot = data.get("epg_slot_minutes").getAsLong() * 60;
        long now = System.currentTimeMillis() / 1000;
        long current = now / slot;
        boolean archive = channel.get("tv_archive").getAsInt() == 1;
        long archiveStart = now - channel.get("tv_archive_duration").getAsLong() * 86400;
        long first = table ? Math.min(archiveStart, now - 86400) / slot : current;
        long last = table ? (now + 86400) / slot : current + limit - 1;
        Base64.Encoder b64 = Base64.getEncoder();
        for (long n = first; n <= last; n++) {
            JsonObject p = programmes.get((int) (n % programmes.size())).getAsJsonObject();
            long start = n * slot;
            long stop = start + slot;
            JsonObject e = new JsonObject();
            e.addProperty("id", String.valueOf(n));
            e.addProperty("epg_id", String.valueOf(n));
            e.addProperty("title", b64.encodeToString(p.get("title").getAsString().getBytes(StandardCharsets.UTF_8)));
            e.addProperty("lang", "en");
            e.addProperty("start", format(start));
            e.addProperty("end", format(stop));
            e.addProperty("description", b64.encodeToString(p.get("description").getAsString().getBytes(StandardCharsets.UTF_8)));
            e.addProperty("channel_id", channel.get("epg_channel_id").getAsString());
            e.addProperty("start_timestamp", String.valueOf(start));
            e.addProperty("stop_timestamp", String.valueOf(stop));
            if (table) {
                e.addProperty("now_playing", n == current ? 1 : 0);
                e.addProperty("has_archive", archive && stop <= now && start >= archiveStart ? 1 : 0);
            }
            listings.add(e);
        }
        return body;
    }

    private String m3u(JsonObject account, String host, String output) {
        String credentials = account.get("username").getAsString() + "/" + account.get("password").getAsString() + "/";
        // Any output other than ts gives m3u8 links.
        String ext = output.equals("ts") ? "ts" : "m3u8";
        StringBuilder out = new StringBuilder("#EXTM3U\n");
        for (JsonElement e : data.getAsJsonArray("live")) {
            JsonObject c = e.getAsJsonObject();
            extinf(out, c.get("epg_channel_id").getAsString(), c.get("name").getAsString(), categoryName("live", c.get("category_id").getAsString()),
                    host + "/live/" + credentials + c.get("stream_id").getAsString() + "." + ext);
        }
        for (JsonElement e : data.getAsJsonArray("vod")) {
            JsonObject v = e.getAsJsonObject();
            extinf(out, "", v.get("name").getAsString(), categoryName("vod", v.get("category_id").getAsString()),
                    host + "/movie/" + credentials + v.get("stream_id").getAsString() + "." + v.get("container_extension").getAsString());
        }
        for (JsonElement e : data.getAsJsonArray("series")) {
            JsonObject s = e.getAsJsonObject();
            for (JsonElement se : s.getAsJsonArray("seasons")) {
                int number = se.getAsJsonObject().get("season_number").getAsInt();
                int num = 0;
                for (JsonElement ep : se.getAsJsonObject().getAsJsonArray("episodes")) {
                    JsonObject episode = ep.getAsJsonObject();
                    extinf(out, "", String.format("%s S%02d E%02d", s.get("name").getAsString(), number, ++num), categoryName("series", s.get("category_id").getAsString()),
                            host + "/series/" + credentials + episode.get("id").getAsString() + "." + episode.get("container_extension").getAsString());
                }
            }
        }
        return out.toString();
    }

    private static void extinf(StringBuilder out, String id, String name, String group, String url) {
        out.append("#EXTINF:-1 tvg-id=\"").append(id).append("\" tvg-name=\"").append(name).append("\" tvg-logo=\"\" group-title=\"")
                .append(group).append("\",").append(name).append('\n').append(url).append('\n');
    }

    private boolean streamExists(String kind, String id) {
        switch (kind) {
            case "live":
                return find("live", "stream_id", id) != null;
            case "timeshift":
                JsonObject channel = find("live", "stream_id", id);
                return channel != null && channel.get("tv_archive").getAsInt() == 1;
            case "movie":
                return find("vod", "stream_id", id) != null;
            default:
                for (JsonElement s : data.getAsJsonArray("series")) {
                    for (JsonElement se : s.getAsJsonObject().getAsJsonArray("seasons")) {
                        for (JsonElement e : se.getAsJsonObject().getAsJsonArray("episodes")) {
                            if (e.getAsJsonObject().get("id").getAsString().equals(id)) {
                                return true;
                            }
                        }
                    }
                }
                return false;
        }
    }

    private static String format(long seconds) {
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        format.setTimeZone(TimeZone.getTimeZone("UTC"));
        return format.format(new Date(seconds * 1000));
    }

    private static String duration(int seconds) {
        return String.format("%02d:%02d:%02d", seconds / 3600, seconds / 60 % 60, seconds % 60);
    }

    /**
     * About one second of silence: 40 MPEG-1 Layer III frames (mono, 44.1 kHz, 128 kbit/s, all-zero side info), one
     * PES packet each, in an MPEG transport stream with a PAT and a PMT (audio on PID 0x101, stream type 3). Each
     * PES packet's first TS packet carries a PCR, so players can tell the duration.
     */
    private static byte[] silentTs() {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        int[] counters = new int[3];
        tsPacket(out, 0x000, true, counters[0]++, section(0x00, new byte[]{0, 1, (byte) 0xE1, 0x00}), -1);
        tsPacket(out, 0x100, true, counters[1]++, section(0x02, new byte[]{(byte) 0xE1, 0x01, (byte) 0xF0, 0, 0x03, (byte) 0xE1, 0x01, (byte) 0xF0, 0}), -1);
        for (int f = 0; f < 40; f++) {
            long pts = 90000 + 90000L * 1152 * f / 44100;
            byte[] pes = new byte[14 + 417];
            byte[] header = {0, 0, 1, (byte) 0xC0, (byte) ((pes.length - 6) >> 8), (byte) (pes.length - 6), (byte) 0x80, (byte) 0x80, 5,
                    (byte) (0x21 | ((pts >> 29) & 0x0E)), (byte) (pts >> 22), (byte) (((pts >> 14) & 0xFE) | 1), (byte) (pts >> 7), (byte) ((pts << 1) | 1),
                    (byte) 0xFF, (byte) 0xFB, (byte) 0x90, (byte) 0xC0};
            System.arraycopy(header, 0, pes, 0, header.length);
            for (int at = 0; at < pes.length; ) {
                int end = Math.min(pes.length, at == 0 ? 176 : at + 184);
                tsPacket(out, 0x101, at == 0, counters[2]++, java.util.Arrays.copyOfRange(pes, at, end), at == 0 ? pts : -1);
                at = end;
            }
        }
        return out.toByteArray();
    }

    /** A PSI section (pointer field first) with table id extension 1, version 0, and its CRC-32/MPEG-2, padded with 0xFF. */
    private static byte[] section(int tableId, byte[] body) {
        byte[] s = new byte[184];
        java.util.Arrays.fill(s, (byte) 0xFF);
        int length = 5 + body.length + 4;
        byte[] head = {0, (byte) tableId, (byte) (0xB0 | (length >> 8)), (byte) length, 0, 1, (byte) 0xC1, 0, 0};
        System.arraycopy(head, 0, s, 0, head.length);
        System.arraycopy(body, 0, s, head.length, body.length);
        int crc = -1;
        for (int i = 1; i < head.length + body.length; i++) {
            crc ^= (s[i] & 0xFF) << 24;
            for (int b = 0; b < 8; b++) {
                crc = crc < 0 ? (crc << 1) ^ 0x04C11DB7 : crc << 1;
            }
        }
        for (int i = 0; i < 4; i++) {
            s[head.length + body.length + i] = (byte) (crc >> (24 - 8 * i));
        }
        return s;
    }

    /** One 188-byte packet; an adaptation field carries the PCR (90 kHz, unless -1) and stuffs a short payload. */
    private static void tsPacket(ByteArrayOutputStream out, int pid, boolean start, int counter, byte[] payload, long pcr) {
        int adaptation = 184 - payload.length;
        out.write(0x47);
        out.write((start ? 0x40 : 0) | (pid >> 8));
        out.write(pid & 0xFF);
        out.write((adaptation > 0 ? 0x30 : 0x10) | (counter & 0x0F));
        if (adaptation > 0) {
            out.write(adaptation - 1);
            if (adaptation > 1) {
                out.write(pcr >= 0 ? 0x10 : 0);
                if (pcr >= 0) {
                    byte[] field = {(byte) (pcr >> 25), (byte) (pcr >> 17), (byte) (pcr >> 9), (byte) (pcr >> 1), (byte) ((pcr << 7) | 0x7E), 0};
                    out.write(field, 0, field.length);
                }
                for (int i = pcr >= 0 ? 8 : 2; i < adaptation; i++) {
                    out.write(0xFF);
                }
            }
        }
        out.write(payload, 0, payload.length);
    }
}
