/*
 * Keeps a set of closeables. closeAll first compares the current thread with the main looper's
 * thread, which is stored in k1_2.d while that is still null, and throws IllegalStateException on
 * any other thread.
 */
package app.viewmodel2;

import app.ui.j1_2;
import app.ui.k1_2;

import android.os.Looper;

import java.util.HashSet;
import java.util.Iterator;

/**
 * Registry closed together with the view model it is attached to; closing must happen on the main thread.
 */
public final class ClosableRegistry {

    public final HashSet closeables = new HashSet<>();

    public ClosableRegistry() {
    }

    public final void closeAll() {
        HashSet set = this.closeables;

        if (k1_2.d == null) {
            k1_2.d = Looper.getMainLooper().getThread();
        }

        Object threadObj = k1_2.d;
        Thread thread = Thread.currentThread();
        boolean isMainThread = thread == threadObj;

        if (!isMainThread) {
            String message = "Must be called on the Main thread.";
            throw new IllegalStateException(message);
        } else {
            Iterator iterator = set.iterator();

            // With an empty set, closeAll on the main thread returns without doing anything.
            if (iterator.hasNext()) {
                j1_2.G(iterator.next());
                throw null;
            }
        }
    }
}
