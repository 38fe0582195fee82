// Stand-in for datatransport's CctTransportBackend.HttpRequest (private there), under the name the code calls: where a
// batch goes, the batch, and the API key sent with it.
package app.billing;

import java.net.URL;

public final class BillingManager {
    public final URL url;
    public final Object requestBody;
    public final String apiKey;

    public BillingManager(URL url, Object requestBody, String apiKey) {
        this.url = url;
        this.requestBody = requestBody;
        this.apiKey = apiKey;
    }
}
