/*
 * Binder proxy fixed to the client-telemetry service descriptor, which matches the one the client
 * checks in createServiceInterface.
 */
package app.telemetry;

import android.os.IBinder;

import binder.ProxyBase;

public final class ClientTelemetryServiceProxy extends ProxyBase {
    public ClientTelemetryServiceProxy(IBinder iBinder) {
        super(iBinder, "com.google.android.gms.common.internal.service.IClientTelemetryService",
                1);
    }
}
