/*
 * Wraps another Provider so that its get result is computed once and then returned to later
 * callers. scope builds the wrapper with the instance preset to the UNINITIALIZED marker. get
 * checks the marker without locking, takes the lock only while the value is still missing, and
 * afterwards drops the delegate.
 */
package app.inject;

import javax.inject.Provider;

// Caches the first value returned by the delegate, using double-checked locking.
public final class ScopedProvider implements Provider {
  /**
   * A fresh object used as the not-yet-computed marker, so it is distinct from null or any
   * ordinary value the delegate returns.
   */
  public static final Object UNINITIALIZED = new Object();

  public volatile Provider delegate;
  /**
   * Volatile, so a thread that sees a set instance outside the lock also sees it fully published.
   */
  public volatile Object instance;

  @Override public Object get() {
    // Fast path: once instance holds a result, it is returned without taking the lock.
    Object result = instance;
    if (result == UNINITIALIZED) {
      synchronized (this) {
        result = instance;
        if (result == UNINITIALIZED) {
          result = delegate.get();
          // Re-read because delegate.get may call back into this provider on the same thread,
          // since synchronized is reentrant, and store a value first; an identical value is
          // accepted and a different one throws.
          Object currentInstance = instance;
          if (currentInstance != UNINITIALIZED && currentInstance != result) {
            throw new IllegalStateException(
                "Scoped provider was invoked recursively returning "
                    + "different results: "
                    + currentInstance
                    + " & "
                    + result
                    + ". This is likely due to a circular dependency.");
          }
          instance = result;
          // Cleared after the value is stored, because get never calls the delegate again once
          // instance holds a result.
          delegate = null;
        }
      }
    }
    return result;
  }

  /** Returns a {@link ScopedProvider} that caches the instance from the given delegate. */
  public static Provider scope(Provider delegate) {
    // An already scoped provider is returned as is, so scoping twice does not nest wrappers.
    if (delegate instanceof ScopedProvider) {
      return delegate;
    }
    ScopedProvider scoped = new ScopedProvider();
    // Must be set before any get: a ScopedProvider left with a null instance skips the marker
    // check and returns null.
    scoped.instance = UNINITIALIZED;
    scoped.delegate = delegate;
    return scoped;
  }
}
