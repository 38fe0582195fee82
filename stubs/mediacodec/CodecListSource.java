// Stand-in for media3's codec list view (MediaCodecUtil.MediaCodecListCompat), which media3 keeps package-private: the members codec/util/MediaCodecHelper answers.
package mediacodec;

import android.media.MediaCodecInfo;

public interface CodecListSource {
    int getCodecCount();

    MediaCodecInfo getCodecInfoAt(int index);

    boolean secureDecodersExplicit();

    boolean isFeatureSupported(String feature, String mimeType, MediaCodecInfo.CodecCapabilities capabilities);

    boolean isFeatureRequired(String feature, MediaCodecInfo.CodecCapabilities capabilities);
}
