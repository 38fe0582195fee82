// Stand-in for datatransport-cct's LogResponse.fromJson (not served here), under the name the code calls: reads
// "nextRequestWaitMillis" from the backend's JSON answer.
package app.payload;

import android.util.JsonReader;

import java.io.IOException;
import java.io.Reader;

public final class ResponseParser {
    public final long waitMillis;

    private ResponseParser(long waitMillis) {
        this.waitMillis = waitMillis;
    }

    public static ResponseParser parse(Reader reader) throws IOException {
        long wait = 0;
        try (JsonReader json = new JsonReader(reader)) {
            json.beginObject();
            while (json.hasNext()) {
                if (json.nextName().equals("nextRequestWaitMillis")) {
                    wait = Long.parseLong(json.nextString());
                } else {
                    json.skipValue();
                }
            }
        }
        return new ResponseParser(wait);
    }
}
