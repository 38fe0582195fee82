// Stand-in for media3's MediaCodecUtil.getAlternativeCodecMimeType, under the name the code calls.
package app.codec;

import androidx.media3.common.Format;
import androidx.media3.exoplayer.mediacodec.MediaCodecUtil;

public final class CodecUtil {
    private CodecUtil() {
    }

    public static String alternativeMimeType(Format format) {
        return MediaCodecUtil.getAlternativeCodecMimeType(format);
    }
}
