/*
 * Chooses how OkHttp sets up TLS sockets on Android. The constructor builds an ordered list of
 * socket adapters and keeps only those that report support. configureTlsExtensions and
 * getSelectedProtocol then hand the socket to the first kept adapter whose matchesSocket accepts
 * it. Chain cleaning uses the platform X509TrustManagerExtensions when it accepts the trust
 * manager, and a trust-root-index cleaner otherwise. Cleartext checks are answered by the system
 * NetworkSecurityPolicy.
 */
package app.net.tls;

import android.net.http.X509TrustManagerExtensions;
import android.os.Build;
import android.security.NetworkSecurityPolicy;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import javax.net.ssl.SSLSocket;
import javax.net.ssl.X509TrustManager;

import kotlin.collections.CollectionsKt;
import codec.util.MediaCodecHelper;
import okhttp3.internal.platform.Platform;
import okhttp3.internal.platform.android.Android10SocketAdapter;
import okhttp3.internal.platform.android.AndroidCertificateChainCleaner;
import okhttp3.internal.platform.android.BouncyCastleSocketAdapter;
import okhttp3.internal.platform.android.AndroidSocketAdapter;
import okhttp3.internal.platform.android.DeferredSocketAdapter;
import okhttp3.internal.platform.android.ConscryptSocketAdapter;
import okhttp3.internal.platform.android.SocketAdapter;
import okhttp3.internal.tls.BasicCertificateChainCleaner;
import okhttp3.internal.tls.CertificateChainCleaner;

/**
 * Platform that hands TLS socket setup and protocol lookup to the first supported SocketAdapter
 * that matches the socket.
 */
public final class AndroidPlatform extends Platform {
    /**
     * True only on Dalvik at API 29 or higher, the same test the constructor uses to decide
     * whether an Android10SocketAdapter is created.
     */
    public static final boolean sdkSupported = MediaCodecHelper.isDalvik() && Build.VERSION.SDK_INT >= 29;
    /**
     * Adapters that passed isSupported at construction, in search order. The list is filled once
     * in the constructor, so an adapter unsupported then is never consulted later.
     */
    public final ArrayList socketAdapters;

    public AndroidPlatform() {
        super();
        // Android10SocketAdapter is only created on Dalvik with API 29+, otherwise its slot is
        // null. List order is search order, so it is tried before the wrapped providers.
        List<SocketAdapter> providers = CollectionsKt.listOfNotNull(new SocketAdapter[]{(!MediaCodecHelper.isDalvik() || Build.VERSION.SDK_INT < 29) ? null : new Android10SocketAdapter(), new DeferredSocketAdapter(AndroidSocketAdapter.Companion.getPlayProviderFactory()), new DeferredSocketAdapter(ConscryptSocketAdapter.Companion.getFactory()), new DeferredSocketAdapter(BouncyCastleSocketAdapter.Companion.getFactory())});
        // Filtering keeps the list order, so the first supported adapter stays first in every
        // lookup.
        ArrayList<SocketAdapter> supported = new ArrayList<>();
        for (SocketAdapter adapter : providers) {
            if (adapter.isSupported()) {
                supported.add(adapter);
            }
        }
        this.socketAdapters = supported;
    }

    @Override
    public final CertificateChainCleaner buildCertificateChainCleaner(X509TrustManager x509TrustManager) {
        CertificateChainCleaner cleaner = null;
        X509TrustManagerExtensions extensions = null;
        // The constructor throws IllegalArgumentException for trust managers it cannot wrap; that
        // is caught so the basic cleaner below can be used instead.
        try {
            extensions = new X509TrustManagerExtensions(x509TrustManager);
        } catch (IllegalArgumentException ignored) {
        }
        if (extensions != null) {
            cleaner = new AndroidCertificateChainCleaner(x509TrustManager, extensions);
        }
        // If X509TrustManagerExtensions rejects the trust manager with IllegalArgumentException, a
        // BasicCertificateChainCleaner built from buildTrustRootIndex is used instead.
        return cleaner == null ? new BasicCertificateChainCleaner(buildTrustRootIndex(x509TrustManager)) : cleaner;
    }

    @Override
    public final void configureTlsExtensions(SSLSocket socket, String hostname, List protocols) {
        Object obj;
        // A null protocols list throws here before any adapter is looked at; hostname and socket
        // are passed through unchecked.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(protocols, "protocols");
        Iterator it = this.socketAdapters.iterator();
        while (true) {
            // obj is reset to null on each pass, so leaving the loop because the iterator is
            // exhausted yields null, while a match breaks with obj set.
            obj = null;
            if (!it.hasNext()) {
                break;
            }
            Object next = it.next();
            if (((SocketAdapter) next).matchesSocket(socket)) {
                obj = next;
                break;
            }
        }
        // With no matching adapter the call does nothing, so the socket gets no TLS extension
        // setup from this platform.
        SocketAdapter adapter = (SocketAdapter) obj;
        if (adapter != null) {
            adapter.configureTlsExtensions(socket, hostname, protocols);
        }
    }

    @Override
    public final String getSelectedProtocol(SSLSocket socket) {
        Object obj;
        Iterator it = this.socketAdapters.iterator();
        while (true) {
            obj = null;
            if (!it.hasNext()) {
                break;
            }
            Object next = it.next();
            if (((SocketAdapter) next).matchesSocket(socket)) {
                obj = next;
                break;
            }
        }
        // Same first-match search as configureTlsExtensions; a socket that no adapter claims makes
        // this method return null.
        SocketAdapter adapter = (SocketAdapter) obj;
        if (adapter != null) {
            return adapter.getSelectedProtocol(socket);
        }
        return null;
    }

    @Override
    public final boolean isCleartextTrafficPermitted(String hostname) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(hostname, "hostname");
        // Delegates per host to the system NetworkSecurityPolicy instance; a null hostname has
        // already been rejected by the check above.
        return NetworkSecurityPolicy.getInstance().isCleartextTrafficPermitted(hostname);
    }
}
