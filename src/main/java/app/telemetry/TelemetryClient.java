/*
 * GoogleApi client for client telemetry that sends TelemetryRequest writes and caches Play
 * services availability in a static status. The static block builds the shared API holder that the
 * telemetry constructor uses. A second constructor targets the sign-in API instead, with settings
 * from createSettings. getAvailability queries Play services only while the status is 1 and keeps
 * the answer for later calls.
 */
package app.telemetry;

import android.app.PendingIntent;
import android.content.Context;

import api.TaskMethodBuilder;
import app.camera4.CollectionFactory;
import app.core2.ConfigCompanion;
import app.core2.TaggedHolder;
import app.locale2.ClientKey;
import app.util4.Task;
import availability.Feature;
import availability.GoogleApiAvailability;
import clients.ClientBuilder;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import common.ApiOptions;
import common.TelemetryRequest;
import googleapi.ApiSettings;
import googleapi.GoogleApi;
import settings.SettingsBuilder;
import signin.SignInApi;
import telemetry.config.TelemetryConfig;
import wrapper.PackageUtils;

public final class TelemetryClient extends GoogleApi {
    public static final TaggedHolder API;
    /**
     * Shared by all instances; it starts at 1 and holds 2, 3 or 4 once getAvailability has
     * resolved it.
     */
    public static int apiStatus;

    static {
        ClientKey clientKey = new ClientKey(3);
        ClientBuilder clientBuilder = new ClientBuilder(4);
        API = new TaggedHolder("ClientTelemetry.API", clientBuilder, clientKey);
        apiStatus = 1;
    }

    public TelemetryClient(Context context, GoogleSignInOptions googleSignInOptions) {
        super(context, SignInApi.API, googleSignInOptions, createSettings());
    }

    public TelemetryClient(Context context) {
        super(context, API, ApiOptions.NO_OPTIONS, ApiSettings.DEFAULT_SETTINGS);
    }

    // Builds the settings for the sign-in constructor before the super call.
    private static ApiSettings createSettings() {
        CollectionFactory collectionFactory2 = new CollectionFactory(4);
        SettingsBuilder settingsBuilder;
        settingsBuilder = new SettingsBuilder(15, null);
        settingsBuilder.clientFactory = collectionFactory2;
        return settingsBuilder.build();
    }

    public Task requestTelemetry(TelemetryRequest telemetryRequest) {
        TaskMethodBuilder builder = new TaskMethodBuilder();
        // The write requires the CLIENT_TELEMETRY feature and does not auto-resolve;
        // ConfigCompanion(29, request) wraps the request as the method to run.
        builder.features = new Feature[]{TelemetryConfig.CLIENT_TELEMETRY};
        builder.autoResolve = false;
        builder.method = new ConfigCompanion(29, telemetryRequest);
        // The configured builder is copied, with its features and flags, into a new
        // TaskMethodBuilder, which is passed to doWrite together with 2.
        return doWrite(2, new TaskMethodBuilder(builder, (Feature[]) builder.features,
                builder.autoResolve, builder.extraFlag));
    }

    public synchronized int getAvailability() {
        int status = apiStatus;
        // Worked case: from status 1, an availability code of 0 gives 4, and a nonzero code with a
        // resolution PendingIntent gives 2. A nonzero code with no PendingIntent gives 3 if
        // getClientVersion is nonzero, and 2 otherwise.
        if (status == 1) {
            Context context = this.context;
            GoogleApiAvailability googleApiAvailability = GoogleApiAvailability.INSTANCE;
            int code = googleApiAvailability.isGooglePlayServicesAvailable(context, 12451000);
            if (code != 0) {
                PendingIntent pendingIntent;
                pendingIntent =
                        googleApiAvailability.getErrorResolutionPendingIntent(code, context, null);
                if (pendingIntent == null) {
                    if (PackageUtils.getClientVersion(context) != 0) {
                        apiStatus = 3;
                        status = 3;
                    } else {
                        apiStatus = 2;
                        status = 2;
                    }
                } else {
                    apiStatus = 2;
                    status = 2;
                }
            } else {
                apiStatus = 4;
                status = 4;
            }
        }
        return status;
    }
}
