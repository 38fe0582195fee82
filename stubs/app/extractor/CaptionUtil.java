// Stand-in for media3's CeaUtil.consume, under the name the code calls: hands the SEI payload left in the buffer to
// every caption output.
package app.extractor;

import app.media.ByteReader;

import java.util.Arrays;
import java.util.List;

public final class CaptionUtil {
    private CaptionUtil() {
    }

    /**
     * Unlike media3, which parses the SEI messages for caption data, this ignores the time and
     * copies the raw remaining bytes.
     */
    public static void consume(long presentationTimeUs, ByteReader buffer, List<List<byte[]>> outputs) {
        byte[] payload = Arrays.copyOfRange(buffer.data, buffer.position, buffer.data.length);
        buffer.position = buffer.data.length;
        for (List<byte[]> output : outputs) {
            output.add(payload);
        }
    }
}
