// Stand-in for datatransport's Uploader (not served here), under the name the code calls: the event store it uploads from.
package app.scheduling;

public final class Uploader {
    public final Object eventStore;

    public Uploader(Object eventStore) {
        this.eventStore = eventStore;
    }
}
