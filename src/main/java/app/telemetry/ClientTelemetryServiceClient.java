/*
 * Binder client for the Play services client-telemetry service, configured by ApiOptions. Its
 * overridden hooks supply the service's start action, interface descriptor, required features,
 * minimum APK version and request extras. createServiceInterface turns a bound IBinder into a
 * ClientTelemetryServiceProxy that uses the same descriptor.
 */
package app.telemetry;

import android.content.Context;
import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Looper;
import api.ConnectionCallbacks;
import api.OnConnectionFailedListener;
import availability.Feature;
import common.ApiOptions;
import common.ClientSettings;
import common.GmsClient;
import telemetry.config.TelemetryConfig;

public final class ClientTelemetryServiceClient extends GmsClient {
    public final ApiOptions options;

    public ClientTelemetryServiceClient(Context context, Looper looper, ClientSettings config,
                                        ApiOptions clientSettings, ConnectionCallbacks connectionCallbacks, OnConnectionFailedListener connectionFailedListener) {
        // The fixed 270 is passed to the base along with the settings and both callbacks; the
        // options are kept only for building the request extras.
        super(context, looper, 270, config, connectionCallbacks, connectionFailedListener);
        this.options = clientSettings;
    }

    @Override
    public final Feature[] getFeatures() {
        return TelemetryConfig.allFlags;
    }

    @Override
    public final Bundle getGetServiceRequestExtraArgs() {
        // A new Bundle is built on each call. The "api" key is added only when apiName is
        // non-null, so a null name yields an empty bundle.
        ApiOptions apiOptions = this.options;
        Bundle bundle = new Bundle();
        String str = apiOptions.apiName;
        if (str != null) {
            bundle.putString("api", str);
        }
        return bundle;
    }

    @Override
    public final String getServiceDescriptor() {
        return "com.google.android.gms.common.internal.service.IClientTelemetryService";
    }

    @Override
    public final String getStartServiceAction() {
        return "com.google.android.gms.common.telemetry.service.START";
    }

    @Override
    public final int getMinApkVersion() {
        return 203400000;
    }

    @Override
    public final boolean requiresGooglePlayServices() {
        return true;
    }

    @Override
    public final IInterface createServiceInterface(IBinder iBinder) {
        ClientTelemetryServiceProxy clientTelemetryServiceProxy;
        // A null binder yields null. Otherwise a local interface that is already a proxy under the
        // same descriptor is reused, and any other binder is wrapped in a new proxy.
        if (iBinder == null) {
            clientTelemetryServiceProxy = null;
        } else {
            IInterface queryLocalInterface = iBinder.queryLocalInterface("com.google.android.gms.common.internal.service.IClientTelemetryService");
            if (queryLocalInterface instanceof ClientTelemetryServiceProxy) {
                clientTelemetryServiceProxy = (ClientTelemetryServiceProxy) queryLocalInterface;
            } else {
                clientTelemetryServiceProxy = new ClientTelemetryServiceProxy(iBinder);
            }
        }
        return clientTelemetryServiceProxy;
    }
}
