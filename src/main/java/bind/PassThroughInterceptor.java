/*
 * OkHttp interceptor that changes nothing: it forwards the chain's own request and returns the
 * rest of the chain's response, and any IOException propagates.
 */
package bind;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Response;

public final class PassThroughInterceptor implements Interceptor {
    @Override
    public final Response intercept(Interceptor.Chain key) throws IOException {
        // Delegates entirely to the chain, passing the chain's own request.
        return key.proceed(key.request());
    }
}
