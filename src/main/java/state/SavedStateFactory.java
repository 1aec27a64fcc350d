package state;

import androidx.lifecycle.h1_2;
import dagger.internal.Provider;

/**
 * Generated-style provider of the singleton component's h1_2 module bindings; kind picks the binding.
 */
public final class SavedStateFactory implements Provider {
    public final h1_2 module;
    public final Provider source;
    public final int kind;

    public SavedStateFactory(h1_2 module, Provider source, int kind) {
        this.module = module;
        this.source = source;
        this.kind = kind;
    }

    @Override
    public final Object get() {
        // The classes this merged provider builds per kind are not in the tree.
        throw new IllegalStateException("SavedStateFactory: no binding for kind " + kind);
    }
}
