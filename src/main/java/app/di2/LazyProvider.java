/*
 * Wraps a provider so that the first result of its delegate is cached and returned by every later
 * get. It uses double-checked locking on the volatile instance field.
 */
package app.di2;

public final class LazyProvider implements yv.a_2 {
    /**
     * A private sentinel object, so a delegate that returns null is still cached as a real value.
     */
    public static final Object UNINITIALIZED = new Object();
    public volatile Object instance = LazyProvider.UNINITIALIZED;
    public volatile yv.a_2 delegate;

    public LazyProvider(yv.a_2 delegate) {
        this.delegate = delegate;
    }

    public static yv.a_2 wrap(yv.a_2 delegate) {
        // An already wrapped provider is returned as it is, so wrapping twice does not nest
        // caches.
        if (delegate instanceof LazyProvider) {
            return delegate;
        }
        return new LazyProvider(delegate);
    }

    @Override
    public final Object get() {
        Object current = instance;
        if (current == UNINITIALIZED) {
            synchronized (this) {
                current = instance;
                if (current == UNINITIALIZED) {
                    current = delegate.get();
                    // instance is re-read because a reentrant get from inside delegate.get on the
                    // same thread may already have stored a value, and a different value there
                    // throws.
                    Object previous = instance;
                    if (previous != UNINITIALIZED && previous != current) {
                        throw new IllegalStateException("Scoped provider was invoked recursively returning "
                                + "different results: " + previous + " & " + current + ". This is likely "
                                + "due to a circular dependency.");
                    }
                    instance = current;
                    // Once instance holds a value the delegate is never called again, so clearing
                    // it lets the delegate be garbage collected.
                    delegate = null;
                }
            }
        }
        return current;
    }
}
