package app.storage3;

import dagger.internal.Provider;

/**
 * Generated-style provider built on two other providers; kind picks the binding.
 */
public final class FactoryProvider implements Provider {
    public final Provider first;
    public final Provider second;
    public final int kind;

    public FactoryProvider(Provider first, Provider second, int kind) {
        this.first = first;
        this.second = second;
        this.kind = kind;
    }

    @Override
    public final Object get() {
        // The classes this merged provider builds per kind are not in the tree.
        throw new IllegalStateException("FactoryProvider: no binding for kind " + kind);
    }
}
