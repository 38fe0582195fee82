/*
 * Gathers several small roles in one object, most with no-op or fixed answers. Pool resets, value
 * puts and clear do nothing, and codec counts and info come straight from MediaCodecList. The only
 * feature it reports as supported is secure-playback for video/avc, and it reports none as
 * required. parse reads one date-time line from a stream. get builds a new single-thread executor
 * wrapped in DecoratedExecutor on each call. The static helpers drop HTTP/1.0 from an OkHttp
 * protocol list and encode the remaining names as length-prefixed bytes.
 */
package codec.util;

import android.media.MediaCodecInfo;
import android.media.MediaCodecList;
import android.net.Uri;

import androidx.media3.common.util.Util;
import androidx.media3.exoplayer.upstream.ParsingLoadable;

import okio.Buffer;

import concurrent.DecoratedExecutor;

import okhttp3.Protocol;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.Executors;

import mediacodec.CodecListSource;

import state.StateSink;

import javax.inject.Provider;

public final class MediaCodecHelper implements PoolResetter, CodecListSource, StateSink, Provider, ParsingLoadable.Parser {
    /**
     * Keeps the order and turns each remaining Protocol into its name. For example, [HTTP_1_0,
     * HTTP_1_1, HTTP_2] becomes ["http/1.1", "h2"].
     */
    public static ArrayList filterProtocols(List list) {
        ArrayList arrayList = new ArrayList();
        for (Object next : list) {
            if (next != Protocol.HTTP_1_0) {
                arrayList.add(next);
            }
        }
        ArrayList arrayList2 = new ArrayList(arrayList.size());
        Iterator it = arrayList.iterator();
        while (it.hasNext()) {
            arrayList2.add(((Protocol) it.next()).toString());
        }
        return arrayList2;
    }

    /**
     * Each name becomes one length byte followed by its UTF-8 bytes, so [HTTP_1_1] encodes as 8
     * and then http/1.1. The length counts chars, which equals bytes for these ASCII names.
     */
    public static byte[] encodeProtocols(List list) {
        Buffer buffer = new Buffer();
        for (String str : (ArrayList<String>) filterProtocols(list)) {
            buffer.writeByte(str.length());
            buffer.writeUtf8(str);
        }
        return buffer.readByteArray();
    }

    /**
     * A missing java.vm.name property, or any other VM name, gives false.
     */
    public static boolean isDalvik() {
        return "Dalvik".equals(System.getProperty("java.vm.name"));
    }

    @Override
    public MediaCodecInfo getCodecInfoAt(int index) {
        return MediaCodecList.getCodecInfoAt(index);
    }

    @Override
    public void reset(Object obj) {}

    @Override
    public boolean isFeatureRequired(String feature, MediaCodecInfo.CodecCapabilities capabilities) {
        return false;
    }

    @Override
    public Object parse(Uri uri, InputStream inputStream) throws IOException {
        // Only the first line is read. An empty stream passes null to parseXsDateTime.
        return Util.parseXsDateTime(new BufferedReader(new InputStreamReader(inputStream)).readLine());
    }

    @Override
    public int getCodecCount() {
        return MediaCodecList.getCodecCount();
    }

    @Override
    public boolean isFeatureSupported(String feature, String mimeType, MediaCodecInfo.CodecCapabilities capabilities) {
        // Only this exact pair is true, and the check is case-sensitive because it uses equals.
        return "secure-playback".equals(feature) && "video/avc".equals(mimeType);
    }

    @Override
    public Object get() {
        // Each call starts a fresh executor with its own thread, and no reference is kept here, so
        // shutting it down falls to the caller.
        return new DecoratedExecutor(Executors.newSingleThreadExecutor());
    }

    @Override
    public void putValue(int key, Serializable value) {}

    @Override
    public boolean secureDecodersExplicit() {
        return false;
    }

    @Override
    public void clear() {}
}
