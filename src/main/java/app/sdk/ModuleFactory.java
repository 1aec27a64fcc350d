package app.sdk;

import app.bootstrap2.AppInitializer;
import app.config4.SdkRepository;
import config.SyncConfig;
import dagger.internal.Provider;

/**
 * Generated-style provider built on one other provider; kind picks the binding.
 */
public final class ModuleFactory implements Provider {
    public final Provider source;
    public final int kind;

    public ModuleFactory(Provider source, int kind) {
        this.source = source;
        this.kind = kind;
    }

    @Override
    public final Object get() {
        switch (kind) {
            case 0:
                return new SdkHolder((AppInitializer) source.get());
            case 3:
                return new SyncConfig();
            case 5:
                return new SdkRepository((AppInitializer) source.get());
        }
        // The remaining kinds build view models whose classes are not in the tree.
        throw new IllegalStateException("ModuleFactory: no binding for kind " + kind);
    }
}
