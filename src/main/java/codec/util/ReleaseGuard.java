package codec.util;

/**
 * A guard that represents whether some resource has been released.
 */
public final class ReleaseGuard {
    /**
     * Volatile, so a release on one thread is seen by checks on another without locking.
     */
    public volatile boolean released;

    /**
     * Checks if the associated resource has been released. Throws an {@link
     * IllegalStateException} if
     * the resource has been released.
     */
    public final void checkNotReleased() {
        if (released) {
            throw new IllegalStateException("Already released");
        }
    }
}
