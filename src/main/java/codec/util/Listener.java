package codec.util;

/**
 * An object that listens for single events.
 */
public interface Listener {
    /**
     * Receives one event object; MediaCodecHelper ignores every event.
     */
    void onEvent(Object obj);
}
