// Stand-in for media3's HLS module (media3-exoplayer-hls, not served here), which DefaultMediaSourceFactory loads by
// name for .m3u8 streams (the live stream format setting's HLS choice). It reads the playlist (the first variant of a
// master playlist) and plays its segments, MPEG-TS one after the other, as one progressive stream; no adaptive
// switching and no reload of a live playlist.
package androidx.media3.exoplayer.hls;

import android.net.Uri;

import androidx.media3.common.C;
import androidx.media3.common.MediaItem;
import androidx.media3.common.util.UriUtil;
import androidx.media3.datasource.DataSource;
import androidx.media3.datasource.DataSourceUtil;
import androidx.media3.datasource.DataSpec;
import androidx.media3.datasource.TransferListener;
import androidx.media3.exoplayer.drm.DrmSessionManagerProvider;
import androidx.media3.exoplayer.source.MediaSource;
import androidx.media3.exoplayer.source.ProgressiveMediaSource;
import androidx.media3.exoplayer.upstream.LoadErrorHandlingPolicy;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

public final class HlsMediaSource {
    private HlsMediaSource() {
    }

    public static final class Factory implements MediaSource.Factory {
        private final ProgressiveMediaSource.Factory segments;

        public Factory(DataSource.Factory dataSourceFactory) {
            segments = new ProgressiveMediaSource.Factory(() -> new SegmentsDataSource(dataSourceFactory.createDataSource()));
        }

        @Override
        public MediaSource.Factory setDrmSessionManagerProvider(DrmSessionManagerProvider provider) {
            segments.setDrmSessionManagerProvider(provider);
            return this;
        }

        @Override
        public MediaSource.Factory setLoadErrorHandlingPolicy(LoadErrorHandlingPolicy policy) {
            segments.setLoadErrorHandlingPolicy(policy);
            return this;
        }

        @Override
        public int[] getSupportedTypes() {
            return new int[] {C.CONTENT_TYPE_HLS};
        }

        @Override
        public MediaSource createMediaSource(MediaItem mediaItem) {
            return segments.createMediaSource(mediaItem);
        }
    }

    /** The playlist's segments read one after the other. */
    static final class SegmentsDataSource implements DataSource {
        private final DataSource upstream;
        private final List<Uri> segments = new ArrayList<>();
        private Uri uri;
        private int next;
        private boolean reading;

        SegmentsDataSource(DataSource upstream) {
            this.upstream = upstream;
        }

        @Override
        public void addTransferListener(TransferListener transferListener) {
            upstream.addTransferListener(transferListener);
        }

        @Override
        public long open(DataSpec dataSpec) throws IOException {
            uri = dataSpec.uri;
            segments.clear();
            next = 0;
            Uri playlist = uri;
            for (int depth = 0; depth < 2 && segments.isEmpty(); depth++) {
                upstream.open(new DataSpec(playlist));
                String text = new String(DataSourceUtil.readToEnd(upstream), StandardCharsets.UTF_8);
                upstream.close();
                List<Uri> entries = new ArrayList<>();
                for (String line : text.split("\n")) {
                    // Tags are dropped, #EXT-X-KEY among them, so encrypted segments reach the
                    // extractor still encrypted, unlike media3's HLS, which decrypts AES-128
                    // segments.
                    if (!line.trim().isEmpty() && !line.trim().startsWith("#")) {
                        entries.add(UriUtil.resolveToUri(playlist.toString(), line.trim()));
                    }
                }
                // #EXT-X-MEDIA lines are not read, so a variant whose audio sits in a separate
                // playlist plays without it, unlike media3's HLS.
                if (text.contains("#EXT-X-STREAM-INF") && !entries.isEmpty()) {
                    playlist = entries.get(0);
                } else {
                    segments.addAll(entries);
                }
            }
            byte[] skip = new byte[4096];
            // A seek reads and throws away every byte from the first segment up to the position,
            // unlike media3's HLS, which starts at the segment holding the seek time.
            for (long left = dataSpec.position; left > 0; ) {
                int read = read(skip, 0, (int) Math.min(skip.length, left));
                if (read == C.RESULT_END_OF_INPUT) {
                    break;
                }
                left -= read;
            }
            return C.LENGTH_UNSET;
        }

        @Override
        public int read(byte[] buffer, int offset, int length) throws IOException {
            while (true) {
                if (!reading) {
                    if (next >= segments.size()) {
                        return C.RESULT_END_OF_INPUT;
                    }
                    upstream.open(new DataSpec(segments.get(next++)));
                    reading = true;
                }
                int read = upstream.read(buffer, offset, length);
                if (read != C.RESULT_END_OF_INPUT) {
                    return read;
                }
                upstream.close();
                reading = false;
            }
        }

        @Override
        public Uri getUri() {
            return uri;
        }

        @Override
        public void close() throws IOException {
            reading = false;
            upstream.close();
        }
    }
}
