package codec.util;

import pool.BillingManager;

import sync.LockedPool;

public abstract class PoolFactory {
    public static final MediaCodecHelper helper = new MediaCodecHelper();

    /**
     * Every pool shares the one static helper, and size goes to LockedPool unchanged.
     */
    public static BillingManager createPool(int size, Factory factory) {
        return new BillingManager(new LockedPool(size), factory, helper);
    }
}
