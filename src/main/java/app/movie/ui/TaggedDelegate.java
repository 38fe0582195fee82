/*
 * Bundles many unrelated callback interfaces into one object. Each implemented method casts the
 * shared target to the one type it needs, so an instance works only through the method that
 * matches what it was built with. The type field picks the branch inside accept, decorate and
 * execute, and the other methods ignore it. The work covers player aspect ratio, subtitle cues,
 * codec scoring, gzipped JSON uploads, SQLite event bookkeeping, Realm replacement, IME content
 * insertion, and delegation of TLS and HTTP filter calls to wrapped objects.
 */
package app.movie.ui;

import android.content.ClipData;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Parcelable;
import android.util.Log;
import android.view.View;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.media3.common.Format;
import androidx.media3.datasource.ByteArrayDataSource;

import com.telvodor.player.models.SeriesModel;
import com.telvodor.player.models.SubTitleUserModel;
import com.telvodor.player.pages.series.SeriesPlayerActivity;

import io.realm.Realm;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.net.ConnectException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.UnknownHostException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.zip.GZIPInputStream;
import java.util.zip.GZIPOutputStream;

import javax.net.ssl.SSLEngine;

import org.apache.hc.core5.function.Decorator;
import org.apache.hc.core5.http.ClassicHttpRequest;
import org.apache.hc.core5.http.EntityDetails;
import org.apache.hc.core5.http.HttpException;
import org.apache.hc.core5.http.HttpRequest;
import org.apache.hc.core5.http.io.HttpFilterChain;
import org.apache.hc.core5.http.io.support.HttpServerFilterChainElement;
import org.apache.hc.core5.http.nio.AsyncDataConsumer;
import org.apache.hc.core5.http.nio.AsyncFilterChain;
import org.apache.hc.core5.http.nio.AsyncServerExchangeHandler;
import org.apache.hc.core5.http.nio.support.AsyncServerFilterChainElement;
import org.apache.hc.core5.http.protocol.HttpContext;
import org.apache.hc.core5.http2.impl.nio.bootstrap.H2ServerBootstrap;
import org.apache.hc.core5.http2.ssl.ConscryptSupport;
import org.apache.hc.core5.net.NamedEndpoint;
import org.apache.hc.core5.reactor.ssl.SSLSessionInitializer;
import org.apache.hc.core5.reactor.ssl.SSLSessionVerifier;
import org.apache.hc.core5.reactor.ssl.TlsDetails;
import org.json.JSONObject;

import app.billing.BillingManager;
import app.codec.CodecInfo;
import app.codec.CodecUtil;
import app.codec.ScoreProvider;
import app.common.ValueHolder;
import app.compat.ValueConsumer;
import app.config.BillingConfig;
import app.content.ContentBuilder;
import app.content.ContentBuilderCompat;
import app.content.ContentPayload;
import app.content.ViewContentHelper;
import app.delegate.DelegateHandler;
import com.google.firebase.encoders.EncodingException;
import app.extractor.CaptionUtil;
import app.extractor.StreamMetadata;
import app.extractor.TimestampConverter;
import com.telvodor.player.db.ActionCallback;
import app.filter.GsonProvider;
import app.holder.MultiHolder;
import app.input.InputContentInfo;
import app.json2.EncoderConfig;
import app.json2.JsonStreamWriter;
import app.logging.Logging;
import app.media.BufferConsumer;
import app.media.ByteReader;
import app.media.MediaUtil;
import app.metrics.ClientMetrics;
import app.metrics.DropReason;
import app.payload.BatchRequest;
import app.payload.ResponseParser;
import app.reader.TrackReader;
import app.runtime.TransportContext;
import app.scheduling.Uploader;
import app.scheduling.WorkInitializer;
import app.series.ControlsHideTask;
import app.store.EventCleaner;
import app.store.EventStore;
import app.store.MetricsStore;
import app.sync.CriticalSection;
import app.text.CueBuffer;
import app.text.CueEntry;
import app.text.TimedCues;
import app.transport.SendResponse;
import app.transport.TransportBackend;
import util.AppUtils;

import v3.CueListener;

import app.ui.dialog.OnItemSelectedListener;

public final class TaggedDelegate implements OnItemSelectedListener, TimestampConverter, BufferConsumer, ByteArrayDataSource.UriResolver, ValueConsumer, Realm.Transaction, Decorator, HttpFilterChain, SSLSessionInitializer, AsyncFilterChain, SSLSessionVerifier, ScoreProvider, CriticalSection {
    /**
     * Selects the branch in accept, decorate and execute. For example, 5 routes cues into a
     * CueBuffer and 26 prunes old events.
     */
    public final int type;
    public final Object target;

    public TaggedDelegate(int type, Object target) {
        this.type = type;
        this.target = target;
    }

    /**
     * Maps a chosen aspect-ratio index to a frame ratio and a resize mode. Index 0 gives ratio 0
     * with mode 3, indices 2 to 5 set fixed ratios with mode 2, and 1 or anything above 5 gives
     * ratio 0 with mode 0. The label text comes from the same index in AppUtils.getAspectRatios().
     */
    @Override
    public void onItemSelected(int index) {
        SeriesPlayerActivity activity = (SeriesPlayerActivity) target;
        activity.aspectIndex = index;
        final String s = (String) AppUtils.getAspectRatios().get(index);
        float ratio = 0f;
        int resizeMode = 3;
        if (index != 0) {
            if (index == 2) {
                ratio = 1.7777778f;
                resizeMode = 2;
            } else if (index == 3) {
                ratio = 1.6f;
                resizeMode = 2;
            } else if (index == 4) {
                ratio = 1.3333334f;
                resizeMode = 2;
            } else if (index == 5) {
                ratio = 1.5f;
                resizeMode = 2;
            } else {
                resizeMode = 0;
            }
        }
        activity.binding.aspectFrame.setAspectRatio(ratio);
        activity.binding.playerView.setResizeMode(resizeMode);
        activity.binding.aspectLabel.setText(s);
        activity.binding.aspectLabel.setVisibility(View.VISIBLE);
        final ControlsHideTask previousTask = activity.aspectLabelTask;
        // The previous label task is removed from the handler before a new one replaces it, and
        // infoCountdown is reset to 2. The new task is run directly rather than posted, so its
        // first step happens during this call, and it is kept so the next selection can cancel it.
        activity.handler.removeCallbacks(previousTask);
        activity.infoCountdown = 2;
        (activity.aspectLabelTask = new ControlsHideTask(activity, 1)).run();
    }

    @Override
    public void accept(final Object o) {
        // Delivers one batch of timed cues, either straight to a CueListener by default or into a
        // CueBuffer for type 5.
        final TimedCues timed = (TimedCues) o;
        switch (this.type) {
            default: {
                ((CueListener) this.target).onCues(timed);
                break;
            }
            case 5: {
                final CueBuffer buffer = (CueBuffer) this.target;
                buffer.getClass();
                // The entry is always added to entries, even when it is not output now.
                final CueEntry entry = new CueEntry(timed.startTimeUs, BillingConfig.combine(timed.cues, timed.durationUs));
                buffer.entries.add(entry);
                final long cutoff = buffer.outputStartTimeUs;
                // -9223372036854775807 marks that no cutoff is set. Otherwise, cues that start
                // before outputStartTimeUs are stored but not output: with a cutoff of 5,000,000,
                // a cue at 4,000,000 µs is held back while one at 5,000,000 is output.
                if (cutoff != -9223372036854775807L && timed.startTimeUs < cutoff) {
                    break;
                }
                buffer.output(entry);
                break;
            }
        }
    }

    /**
     * Scores a codec 1 when its MIME type equals the format's sampleMimeType or CodecUtil's
     * alternative MIME for that format, and isFormatSupported(format, false) also holds; otherwise
     * it scores 0. A codec that names the right MIME but rejects the format still scores 0.
     */
    @Override
    public int getScore(Object item) {
        CodecInfo codecInfo = (CodecInfo) item;
        codecInfo.getClass();
        Format format = (Format) this.target;
        String mime = codecInfo.mimeType;
        return (((mime.equals(format.sampleMimeType) || mime.equals(CodecUtil.alternativeMimeType(format)))) && codecInfo.isFormatSupported(format, false)) ? 1 : 0;
    }

    /**
     * Passes the sample time and bytes to CaptionUtil together with the target TrackReader's
     * outputs list.
     */
    @Override
    public void consume(long presentationTimeUs, ByteReader buffer) {
        CaptionUtil.consume(presentationTimeUs, buffer, ((TrackReader) this.target).outputs);
    }

    /**
     * Stores the subtitle login as JSON under "subtitle_login". A null JSONObject or missing
     * SharedPreferences leaves the stored value unchanged. The JSON is parsed into
     * SubTitleUserModel with a new Gson and written back with GsonProvider.gson, so only the
     * fields that model maps are kept.
     */
    public void saveSubtitleLogin(final JSONObject subTitleLong) {
        final MoviesFragment target = (MoviesFragment) this.target;
        target.getClass();
        if (subTitleLong != null) {
            final SubTitleUserModel subTitleUser = (SubTitleUserModel) new com.google.gson.Gson().fromJson(subTitleLong.toString(), SubTitleUserModel.class);
            final SharedPreferences prefs = target.session.sharedPreferences;
            if (prefs != null) {
                final SharedPreferences.Editor edit = prefs.edit();
                edit.putString("subtitle_login", GsonProvider.gson.toJson(subTitleUser));
                // apply() updates the in-memory preferences at once but writes to disk
                // asynchronously.
                edit.apply();
            }
        }
    }

    /**
     * Both branches wrap the handler in BasicAsyncServerExpectationDecorator, so type 14 and every
     * other type behave the same here.
     */
    @Override
    public Object decorate(final Object obj) {
        switch (this.type) {
            default: {
                return new org.apache.hc.core5.http.nio.support.BasicAsyncServerExpectationDecorator((AsyncServerExchangeHandler)obj);
            }
            case 14: {
                return new org.apache.hc.core5.http.nio.support.BasicAsyncServerExpectationDecorator((org.apache.hc.core5.http.nio.AsyncServerExchangeHandler)obj);
            }
        }
    }

    /**
     * Sends one batch as a gzipped JSON POST and turns the outcome into a SendResponse. A 301, 302
     * or 307 carries the Location URL, a 200 carries the wait time parsed from the body, and any
     * other status carries only the code with a wait of 0.
     */
    public SendResponse postRequest(final BillingManager request) throws IOException {
        final TransportBackend backend = (TransportBackend) this.target;
        final String tag = Logging.tag("CctTransportBackend");
        if (Log.isLoggable(tag, 4)) {
            Log.i(tag, String.format("Making request to: %s", new Object[] { request.url }));
        }
        // request.url and request.apiKey are cast, so they must hold a URL and a String or null.
        final HttpURLConnection httpURLConnection = (HttpURLConnection) ((URL) request.url).openConnection();
        // The connect timeout is fixed at 30 000 ms, while the read timeout comes from the
        // backend.
        httpURLConnection.setConnectTimeout(30000);
        httpURLConnection.setReadTimeout(backend.readTimeout);
        httpURLConnection.setDoOutput(true);
        // Redirects are not followed automatically, so their status and Location header can be
        // returned to the caller below.
        httpURLConnection.setInstanceFollowRedirects(false);
        httpURLConnection.setRequestMethod("POST");
        httpURLConnection.setRequestProperty("User-Agent", String.format("datatransport/%s android/", new Object[] { "3.1.8" }));
        httpURLConnection.setRequestProperty("Content-Encoding", "gzip");
        httpURLConnection.setRequestProperty("Content-Type", "application/json");
        httpURLConnection.setRequestProperty("Accept-Encoding", "gzip");
        if (((String) request.apiKey) != null) {
            httpURLConnection.setRequestProperty("X-Goog-Api-Key", (String) request.apiKey);
        }
        // Write the gzipped JSON body; connection failures map to 500, encoding and I/O failures to 400
        try (OutputStream outputStream = httpURLConnection.getOutputStream();
                GZIPOutputStream gzipOutputStream = new GZIPOutputStream(outputStream)) {
            // Resources close in reverse order, so the GZIP stream finishes and writes its trailer
            // before the connection stream closes and getResponseCode() reads the reply.
            final ValueHolder encoderHolder = backend.encoderHolder;
            final BatchRequest body = (BatchRequest) request.requestBody;
            final EncoderConfig config = (EncoderConfig) encoderHolder.value;
            final JsonStreamWriter writer = new JsonStreamWriter(new BufferedWriter(new OutputStreamWriter(gzipOutputStream)), config.objectEncoders, config.valueEncoders, config.fallbackEncoder, config.ignoreNulls);
            writer.writeValue(body);
            writer.checkActive();
            // The flush moves buffered characters from the BufferedWriter into the GZIP stream.
            // The writer itself is not a try resource, so without this flush those characters
            // would never reach the body.
            writer.writer.flush();
        }
        catch (ConnectException | UnknownHostException ex) {
            Logging.error("CctTransportBackend", "Couldn't open connection, returning with 500", ex);
            return new SendResponse(500, null, 0L);
        }
        catch (EncodingException | IOException ex) {
            Logging.error("CctTransportBackend", "Couldn't encode request, returning with 400", ex);
            return new SendResponse(400, null, 0L);
        }
        // getResponseCode() sits outside the try, so an IOException here propagates to the caller
        // instead of becoming a 400 or 500.
        final int responseCode = httpURLConnection.getResponseCode();
        final Integer n = responseCode;
        final String statusTag = Logging.tag("CctTransportBackend");
        if (Log.isLoggable(statusTag, 4)) {
            Log.i(statusTag, String.format("Status Code: %d", new Object[] { n }));
        }
        Logging.debug("CctTransportBackend", "Content-Type: %s", httpURLConnection.getHeaderField("Content-Type"));
        Logging.debug("CctTransportBackend", "Content-Encoding: %s", httpURLConnection.getHeaderField("Content-Encoding"));
        // 301, 302 and 307 skip reading the body and go to the Location handling at the end.
        if (responseCode != 302 && responseCode != 301 && responseCode != 307) {
            if (responseCode != 200) {
                return new SendResponse(responseCode, null, 0L);
            }
            try (InputStream inputStream = httpURLConnection.getInputStream();
                    InputStream responseStream = "gzip".equals(httpURLConnection.getHeaderField("Content-Encoding"))
                            ? new GZIPInputStream(inputStream)
                            : inputStream) {
                // The body is gunzipped only when the response's Content-Encoding is exactly
                // "gzip". The parsed waitMillis is the only part of the body kept.
                final long waitMillis = ResponseParser.parse(new BufferedReader(new InputStreamReader(responseStream))).waitMillis;
                return new SendResponse(responseCode, null, waitMillis);
            }
        }
        final String headerField = httpURLConnection.getHeaderField("Location");
        return new SendResponse(responseCode, new URL(headerField), 0L);
    }

    /**
     * Runs one SQLite or scheduling job chosen by type. Each database branch wraps its statements
     * in a transaction that commits only if setTransactionSuccessful was reached, so an exception
     * rolls all of them back.
     */
    @Override
    public Object execute() {
        final Object target = this.target;

        switch (this.type) {
            default: {
                final WorkInitializer initializer = (WorkInitializer) target;
                // The default branch loads every stored TransportContext inside a store
                // transaction, schedules each one with arguments 1 and false, and returns null.
                final Iterator iterator = ((Iterable) ((EventStore) initializer.store).inTransaction(database -> ((EventStore) initializer.store).loadContexts(database))).iterator();

                while (iterator.hasNext()) {
                    initializer.scheduler.schedule((TransportContext) iterator.next(), 1, false);
                }

                return null;
            }
            case 27: {
                final EventStore store = (EventStore) ((Uploader) target).eventStore;
                // Clears all dropped-event counts and stamps last_metrics_upload_ms with the store
                // clock in one transaction, so the reset and the timestamp persist together or not
                // at all.
                final SQLiteDatabase database = store.getDatabase();
                database.beginTransaction();

                try {
                    database.compileStatement("DELETE FROM log_event_dropped").execute();
                    database.compileStatement("UPDATE global_log_event_state SET last_metrics_upload_ms=" + store.clock.getTime()).execute();
                    database.setTransactionSuccessful();

                    return null;
                } finally {
                    database.endTransaction();
                }
            }
            case 26: {
                final EventStore store = (EventStore) (EventCleaner) target;
                // Cutoff example: a clock of 10 000 and a maxEventAge of 3 000 give 7 000. Events
                // with timestamp_ms below 7 000 are counted per transport_name, recorded as
                // MESSAGE_TOO_OLD drops, then deleted.
                final long cutoff = store.clock.getTime() - store.config.maxEventAge;
                final SQLiteDatabase database = store.getDatabase();
                database.beginTransaction();

                try {
                    // The same argument array feeds both the count query and the delete, so within
                    // the transaction they select the same rows.
                    final String[] selectionArgs = {String.valueOf(cutoff)};
                    Cursor cursor = database.rawQuery("SELECT COUNT(*), transport_name FROM events WHERE timestamp_ms < ? GROUP BY transport_name", selectionArgs);

                    try {
                        while (cursor.moveToNext()) {
                            store.recordDropped(cursor.getInt(0), DropReason.MESSAGE_TOO_OLD, cursor.getString(1));
                        }
                    } finally {
                        cursor.close();
                    }

                    final int delete = database.delete("events", "timestamp_ms < ?", selectionArgs);
                    database.setTransactionSuccessful();

                    // Returns the number of deleted rows, boxed as an Integer.
                    return delete;
                } finally {
                    database.endTransaction();
                }
            }
            case 25: {
                final EventStore store = (EventStore) (MetricsStore) target;
                store.getClass();

                // A fresh holder and map are filled by loadMetrics as it reads each
                // log_event_dropped row. The ClientMetrics it builds is returned once the
                // transaction commits.
                final MultiHolder holder = new MultiHolder(14, false);
                holder.first = null;
                holder.items = new ArrayList();
                holder.second = null;
                holder.label = "";
                final HashMap map = new HashMap();
                final SQLiteDatabase database = store.getDatabase();
                database.beginTransaction();

                try {
                    final ClientMetrics metrics = (ClientMetrics) EventStore.withCursor(database.rawQuery("SELECT log_source, reason, events_dropped_count FROM log_event_dropped", new String[0]), cursor -> store.loadMetrics(cursor, map, holder));
                    database.setTransactionSuccessful();

                    return metrics;
                } finally {
                    database.endTransaction();
                }
            }
        }
    }

    /**
     * Runs inside a Realm transaction, so deleting every SeriesModel and inserting the target list
     * commit together. target must be an ArrayList.
     */
    @Override
    public void execute(final Realm realm) {
        realm.where(SeriesModel.class).findAll().deleteAllFromRealm();
        realm.insertOrUpdate((ArrayList) this.target);
    }

    /**
     * Inserts IME-supplied content into the target AppCompatEditText, taking the description,
     * content URI and link URI from handler.target. Returns false when permission cannot be
     * granted; otherwise it returns true only when performReceiveContent returns null.
     */
    public boolean commitContent(final DelegateHandler handler, final int flags, final Bundle extras) {
        final int sdk = Build.VERSION.SDK_INT;
        Bundle bundle;
        // Permission is requested, and the info added to the extras, only on API 25+ with flag bit
        // 1 set. The info goes into a copy, so the caller's bundle is never modified, and a null
        // extras becomes a new bundle.
        if (sdk >= 25 && (flags & 0x1) != 0x0) {
            try {
                ((InputContentInfo) handler.target).requestPermission();
            }
            catch (Exception ex) {
                Log.w("InputConnectionCompat", "Can't insert content from IME; requestPermission() failed", (Throwable)ex);
                return false;
            }
            final Parcelable parcelable = (Parcelable) ((InputContentInfo) handler.target).unwrap();
            if (extras == null) {
                bundle = new Bundle();
            }
            else {
                bundle = new Bundle(extras);
            }
            bundle.putParcelable("androidx.core.view.extra.INPUT_CONTENT_INFO", parcelable);
        }
        else {
            bundle = extras;
        }

        final InputContentInfo info = (InputContentInfo) handler.target;
        final ClipData clip = new ClipData(info.getDescription(), new ClipData.Item(info.getContentUri()));

        ContentBuilder builder;
        // On API 31+ the two-argument constructor receives the clip and source 2; below that
        // level, the same values are assigned to the fields directly.
        if (sdk >= 31) {
            builder = new ContentBuilderCompat(clip, 2);
        }
        else {
            final ContentBuilderCompat compat = new ContentBuilderCompat();
            compat.clip = clip;
            compat.source = 2;
            builder = compat;
        }

        builder.setLinkUri(((InputContentInfo) handler.target).getLinkUri());
        builder.setExtras(bundle);
        final ContentPayload payload = builder.build();

        return ViewContentHelper.performReceiveContent((AppCompatEditText) target, payload) == null;
    }

    /**
     * Runs the wrapped ActionCallback on the calling thread.
     */
    public void invokeCallback() {
        final ActionCallback target = (ActionCallback) this.target;
        target.onAction();
    }

    /**
     * Wraps target with TlsSupport.enforceStrongSecurity and initializes the engine through that
     * wrapper.
     */
    @Override
    public void initialize(final NamedEndpoint namedEndpoint, final SSLEngine sslEngine) {
        org.apache.hc.core5.http.nio.ssl.TlsSupport.enforceStrongSecurity((SSLSessionInitializer)this.target).initialize(namedEndpoint, sslEngine);
    }

    /**
     * Converts microseconds to a sample index and clamps it to the stream. With sampleRate 44 100
     * and totalSamples 50 000, 2 000 000 µs gives 88 200, which is clamped to 49 999, and negative
     * times clamp to 0. Multiplying before dividing keeps sub-second precision.
     */
    @Override
    public long toTargetTime(final long timeUs) {
        final StreamMetadata metadata = (StreamMetadata) this.target;
        return MediaUtil.constrain(timeUs * metadata.sampleRate / 1000_000L, 0L, metadata.totalSamples - 1L);
    }

    /**
     * Forwards the async request straight to the wrapped filter chain element.
     */
    @Override
    public AsyncDataConsumer proceed(final HttpRequest httpRequest, final EntityDetails entityDetails, final HttpContext httpContext, final AsyncFilterChain.ResponseTrigger responseTrigger) throws IOException, HttpException {
        return ((AsyncServerFilterChainElement)this.target).handle(httpRequest, entityDetails, httpContext, responseTrigger);
    }

    /**
     * Returns the same byte array for every URI; the URI is ignored.
     */
    @Override
    public byte[] resolve(final Uri uri) {
        return (byte[])this.target;
    }

    /**
     * Delegates to ConscryptSupport's verifier and rethrows any SSLException wrapped in
     * IllegalStateException.
     */
    @Override
    public TlsDetails verify(final NamedEndpoint namedEndpoint, final SSLEngine sslEngine) {
        try {
            return ConscryptSupport.verify((SSLSessionVerifier)this.target).verify(namedEndpoint, sslEngine);
        } catch (javax.net.ssl.SSLException e) {
            throw new IllegalStateException(e);
        }
    }

    /**
     * Hands the classic request, trigger and context unchanged to the wrapped filter element.
     */
    @Override
    public void proceed(final ClassicHttpRequest classicHttpRequest, final HttpFilterChain.ResponseTrigger responseTrigger, final HttpContext httpContext) throws IOException, HttpException {
        ((HttpServerFilterChainElement)this.target).handle(classicHttpRequest, responseTrigger, httpContext);
    }
}
