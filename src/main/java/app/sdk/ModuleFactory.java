package app.sdk;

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
        // The classes this merged provider builds per kind are not in the tree.
        throw new IllegalStateException("ModuleFactory: no binding for kind " + kind);
    }
}
