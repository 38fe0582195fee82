package codec.util;

import com.bumptech.glide.util.pool.FactoryPools;

/**
 * An object that listens for single events.
 */
public interface Listener extends FactoryPools.Resetter {
    /**
     * Receives one event object; MediaCodecHelper ignores every event.
     */
    void reset(Object obj);
}
