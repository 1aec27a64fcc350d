/*
 * Builds the JSON app-info string that AppInfoBridge asks for. Which payload it builds depends on
 * the constructor used: the CoroutineScope constructor sets mode 0, which encodes a new AppConfig,
 * and the lifecycle-scope constructor sets mode 1, which encodes a ClientInfo. Both branches
 * encode with the Json instance from AppServices and the payload's own serializer.
 */
package app.webview;

import androidx.lifecycle.LifecycleCoroutineScopeImpl;

import com.app.bridge.AppInfoBridge;

import app.bootstrap2.AppInitializer;
import app.bootstrap2.SdkFacade;

import app.imaging.ImageProcessor;

import identity.IdentityStore;

import jsonformat.Json;

import core.AppServices;

import async.CoroutineScope;

import payload.ClientInfo;

public final class PayloadBuilder extends AppInfoBridge {
    public final int mode;

    public PayloadBuilder(CoroutineScope coroutineScope) {
        super(coroutineScope);
        this.mode = 0;
    }

    public PayloadBuilder(LifecycleCoroutineScopeImpl lifecycleCoroutineScopeImpl) {
        super(lifecycleCoroutineScopeImpl);
        this.mode = 1;
    }

    @Override
    public final String buildAppInfo() {
        switch (this.mode) {
            case 0:
                Json json = AppServices.getInstance().getJson();
                AppConfig appConfig = new AppConfig();
                // getClass throws NullPointerException here if getJson returned null, so encoding
                // never runs with a null Json.
                json.getClass();
                return json.encodeToString(AppConfig.Companion.serializer(), appConfig);
            default:
                AppInitializer initializer = AppInitializer.instance;
                ImageProcessor requireSdk = SdkFacade.requireSdk();
                Json json2 = AppServices.getInstance().getJson();
                ClientInfo.Companion companion = ClientInfo.Companion;
                // This throws NullPointerException if the SDK has no config, before any
                // identifiers are read.
                requireSdk.config.getClass();
                // The key string is passed to the secrets store as it is, and the value it returns
                // becomes the first ClientInfo field.
                String configValue = AppServices.getSecrets().getValue("H09fLb9kr95xiX2GgEShHK==");
                // The result of this requireSdk call is discarded, as is the one before getUserId.
                SdkFacade.requireSdk();
                String installId = AppInitializer.getInstallId();
                SdkFacade.requireSdk();
                String userId = AppInitializer.getUserId();
                String uuid = IdentityStore.companion.getInstance().getOrCreateUuid();
                // The argument order is fixed as config value, install id, user id, then the UUID,
                // which IdentityStore creates on first request and reuses after that.
                ClientInfo clientInfo = new ClientInfo(configValue, installId, userId, uuid);
                json2.getClass();
                return json2.encodeToString(ClientInfo.Companion.serializer(), clientInfo);
        }
    }
}
