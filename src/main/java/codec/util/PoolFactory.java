/*
 * Builds thread-safe Glide FactoryPools of a given size; all of them share one static helper whose
 * reset does nothing.
 */
package codec.util;

import androidx.core.util.Pools;

import com.bumptech.glide.util.pool.FactoryPools;

public abstract class PoolFactory {
    public static final MediaCodecHelper helper = new MediaCodecHelper();

    public static Pools.Pool createPool(int size, Factory factory) {
        return FactoryPools.threadSafe(size, factory, helper);
    }
}
