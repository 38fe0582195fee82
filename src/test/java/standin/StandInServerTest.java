package standin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.google.gson.JsonArray;
import com.google.gson.JsonParser;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import org.junit.Test;

/** The portal stand-in: a category's channels, the same channels in the M3U, their streams, and wrong credentials refused. */
public class StandInServerTest {
    private static HttpURLConnection get(String url) throws IOException {
        return (HttpURLConnection) new URL(url).openConnection();
    }

    private static String text(String url) throws IOException {
        try (InputStream in = get(url).getInputStream()) {
            return new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
    }

    @Test
    public void portalAnswersFromTheDataFile() throws IOException {
        StandInServer server = StandInServer.start(0);
        String api = server.baseUrl() + "/player_api.php?username=demo&password=";
        try {
            JsonArray news = JsonParser.parseString(text(api + "demo123&action=get_live_streams&category_id=1")).getAsJsonArray();
            assertEquals(2, news.size());
            assertEquals("0", JsonParser.parseString(text(api + "wrong")).getAsJsonObject().getAsJsonObject("user_info").get("auth").getAsString());

            String m3u = text(server.baseUrl() + "/get.php?username=demo&password=demo123&type=m3u_plus&output=ts");
            String url = server.baseUrl() + "/live/demo/demo123/" + news.get(0).getAsJsonObject().get("stream_id").getAsString() + ".ts";
            assertTrue(m3u.contains("group-title=\"News\"," + news.get(0).getAsJsonObject().get("name").getAsString() + "\n" + url + "\n"));
            HttpURLConnection stream = get(url);
            assertEquals("video/mp2t", stream.getContentType());
            assertEquals(0x47, stream.getInputStream().read());
            assertEquals(401, get(url.replace("demo123", "wrong")).getResponseCode());
        } finally {
            server.stop();
        }
    }
}
