/*
 * Wraps an IBinder as a RemoteService, and asBinder returns exactly the binder given to the
 * constructor.
 */
package app.ipc;

import android.os.IBinder;
import android.os.IInterface;

public final class RemoteBinderProxy implements RemoteService, IInterface {
    public final IBinder remote;

    public RemoteBinderProxy(IBinder remote) {
        this.remote = remote;
    }

    @Override
    public final IBinder asBinder() {
        return this.remote;
    }
}
