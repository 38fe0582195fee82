// Stand-in for datatransport-cct's BatchedLogRequest (not served here), under the name the code calls: the log requests sent together.
package app.payload;

import java.util.List;

public final class BatchRequest {
    public final List<Object> logRequests;

    public BatchRequest(List<Object> logRequests) {
        this.logRequests = logRequests;
    }
}
