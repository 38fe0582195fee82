package codec.util;

/**
 * A provider object that can produce a {@link ReleaseGuard} to guard resources.
 */
public interface ReleasableProvider {
    /**
     * Returns a {@link ReleaseGuard} to guard a resource.
     *
     * <p>Calling {@code checkNotReleased()} on the returned
     * {@link ReleaseGuard} will throw an {@link IllegalStateException} if the associated
     * resource has been released.
     */
    ReleaseGuard guard();
}
