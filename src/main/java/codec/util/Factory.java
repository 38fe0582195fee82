package codec.util;

/**
 * A factory for creating new instances of the pooled objects.
 */
public interface Factory {
    /**
     * Returns a new instance on each call for the pool to hold.
     */
    Object create();
}
