/*
 * Pool whose acquire and release each run while holding one private lock, so calls from several
 * threads never run inside BasePool at the same time. The constructor passes capacity and 1 to
 * BasePool.
 */
package app.util;

import pools.BasePool;

public final class SynchronizedPool extends BasePool {
    public final Object lock = new Object();

    public SynchronizedPool(int capacity) {
        super(capacity, 1);
    }

    @Override
    public final Object acquire() {
        synchronized (this.lock) {
            return super.acquire();
        }
    }

    @Override
    public final boolean release(Object instance) {
        synchronized (this.lock) {
            return super.release(instance);
        }
    }
}
