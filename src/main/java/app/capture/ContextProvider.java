package app.capture;

import android.content.Context;

import app.bootstrap2.AppInitializer;
import app.bootstrap2.SdkFacade;
import app.state5.StateHolder;

import context.AppContextModule;

import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory;
import dagger.internal.Provider;

import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.SupervisorKt;

public final class ContextProvider implements Provider {
    public final int kind;
    public final Object owner;

    public ContextProvider(int kind, Object owner) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final Object get() {
        int kind = this.kind;
        Object owner = this.owner;
        switch (kind) {
            case 0: {
                ((StateHolder) owner).getClass();
                return CoroutineScopeKt.CoroutineScope(SupervisorKt.SupervisorJob(null));
            }
            case 1: {
                ((AppContextModule) owner).getClass();
                AppInitializer instance = AppInitializer.instance;
                return SdkFacade.requireSdk();
            }
            default: {
                return ApplicationContextModule_ProvideContextFactory.provideContext((ApplicationContextModule) owner);
            }
        }
    }
}
