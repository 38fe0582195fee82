package app.net.tls;

import android.net.http.X509TrustManagerExtensions;
import android.os.Build;
import android.security.NetworkSecurityPolicy;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import javax.net.ssl.SSLSocket;
import javax.net.ssl.X509TrustManager;

import T4.CollectionUtil;
import codec.util.MediaCodecHelper;
import w5.Android29TrustProvider;
import w5.AndroidTrustManager;
import w5.FallbackProvider;
import w5.PrimaryProvider;
import w5.ProviderWrapper;
import w5.SecondaryProvider;
import w5.TrustProvider;
import z5.CertificateCleaner;

/**
 * Platform that hands TLS socket setup and protocol lookup to the first supported TrustProvider
 * that matches the socket.
 */
public final class AndroidPlatform extends Platform {
    /**
     * Same condition the constructor uses: Dalvik runtime on API 29 (Android 10) or later.
     */
    public static final boolean sdkSupported = MediaCodecHelper.isDalvik() && Build.VERSION.SDK_INT >= 29;
    public final ArrayList validProviders;

    public AndroidPlatform() {
        super(0);
        // Android29TrustProvider is only created on Dalvik with API 29+, otherwise its slot is
        // null. List order is search order, so it is tried before the wrapped providers.
        ArrayList<TrustProvider> providers = CollectionUtil.listOfNonNull(new TrustProvider[]{(!MediaCodecHelper.isDalvik() || Build.VERSION.SDK_INT < 29) ? null : new Android29TrustProvider(), new ProviderWrapper(PrimaryProvider.factory), new ProviderWrapper(SecondaryProvider.factory), new ProviderWrapper(FallbackProvider.factory)});
        ArrayList<TrustProvider> supported = new ArrayList<>();
        for (TrustProvider trustProvider : providers) {
            // Unsupported providers are dropped once here, so later lookups scan only usable ones.
            if (trustProvider.isSupported()) {
                supported.add(trustProvider);
            }
        }
        this.validProviders = supported;
    }

    @Override
    public final com.bumptech.glide.d_2 buildCertificateCleaner(X509TrustManager x509TrustManager) {
        com.bumptech.glide.d_2 cleaner = null;
        X509TrustManagerExtensions extensions = null;
        try {
            extensions = new X509TrustManagerExtensions(x509TrustManager);
        } catch (IllegalArgumentException ignored) {
        }
        if (extensions != null) {
            cleaner = new AndroidTrustManager(x509TrustManager, extensions);
        }
        // If X509TrustManagerExtensions rejects the trust manager with IllegalArgumentException, a
        // CertificateCleaner built from buildTrustRoots is used instead.
        return cleaner == null ? new CertificateCleaner(buildTrustRoots(x509TrustManager)) : cleaner;
    }

    @Override
    public final void configureSocket(SSLSocket socket, String hostname, List protocols) {
        Object obj;
        e5.KotlinUtil.checkNotNullParameter(protocols, "protocols");
        // The first provider whose matchesSocket accepts the socket configures it; with no match
        // the socket is left untouched.
        Iterator it = this.validProviders.iterator();
        while (true) {
            obj = null;
            if (!it.hasNext()) {
                break;
            }
            Object next = it.next();
            if (((TrustProvider) next).matchesSocket(socket)) {
                obj = next;
                break;
            }
        }
        TrustProvider trustProvider = (TrustProvider) obj;
        if (trustProvider != null) {
            trustProvider.configureSocket(socket, hostname, protocols);
        }
    }

    @Override
    public final String getSelectedProtocol(SSLSocket socket) {
        Object obj;
        Iterator it = this.validProviders.iterator();
        while (true) {
            obj = null;
            if (!it.hasNext()) {
                break;
            }
            Object next = it.next();
            if (((TrustProvider) next).matchesSocket(socket)) {
                obj = next;
                break;
            }
        }
        TrustProvider trustProvider = (TrustProvider) obj;
        if (trustProvider != null) {
            // With no matching provider the result is null.
            return trustProvider.getSelectedProtocol(socket);
        }
        return null;
    }

    @Override
    public final boolean isCleartextTrafficPermitted(String hostname) {
        e5.KotlinUtil.checkNotNullParameter(hostname, "hostname");
        // Whether plain HTTP to this host is allowed comes from the platform network security
        // policy.
        return NetworkSecurityPolicy.getInstance().isCleartextTrafficPermitted(hostname);
    }
}
