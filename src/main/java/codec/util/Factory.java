package codec.util;

import com.bumptech.glide.util.pool.FactoryPools;

/**
 * A factory for creating new instances of the pooled objects.
 */
public interface Factory extends FactoryPools.Factory {
    /**
     * Returns a new instance on each call for the pool to hold.
     */
    Object create();
}
