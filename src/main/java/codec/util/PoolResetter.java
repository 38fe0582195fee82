package codec.util;

import com.bumptech.glide.util.pool.FactoryPools;

/**
 * Resets an object before it goes back to its pool.
 */
public interface PoolResetter extends FactoryPools.Resetter {
    /**
     * Resets one pooled object; MediaCodecHelper leaves every object as it is.
     */
    void reset(Object obj);
}
