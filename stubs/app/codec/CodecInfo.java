// Stand-in for media3's MediaCodecInfo as the codec selection scores it (used under this name by TaggedDelegate): the
// codec's MIME type and the sample types it decodes.
package app.codec;

import androidx.media3.common.Format;

import java.util.Set;

public final class CodecInfo {
    public final String mimeType;
    public final Set<String> codecs;

    public CodecInfo(String mimeType, Set<String> codecs) {
        this.mimeType = mimeType;
        this.codecs = codecs;
    }

    // A format is supported when the codec knows its codec string (or it has none); exact skips nothing here.
    public boolean isFormatSupported(Format format, boolean exact) {
        return format.codecs == null || codecs.contains(format.codecs);
    }
}
