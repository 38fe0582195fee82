// Stand-in for datatransport-cct's CctTransportBackend.HttpResponse (not served here), under the name the code calls:
// the status, where to resend on a redirect, and how long to wait before the next send.
package app.transport;

import java.net.URL;

public final class SendResponse {
    public final int code;
    public final URL redirectUrl;
    public final long waitMillis;

    public SendResponse(int code, URL redirectUrl, long waitMillis) {
        this.code = code;
        this.redirectUrl = redirectUrl;
        this.waitMillis = waitMillis;
    }
}
