// Stand-in for a player's session-keeping state (private in the library): the time since the session was last
// refreshed and the session itself; DeferredAction kind 22 refreshes it after five minutes.
package playback;

public final class PlaybackEngine {
    public long elapsedTime;
    public final Session session = new Session();

    public static final class Session {
        public long refreshedAt;
        public int refreshCount;

        public void refresh() {
            refreshedAt = System.currentTimeMillis();
            refreshCount++;
        }
    }
}
