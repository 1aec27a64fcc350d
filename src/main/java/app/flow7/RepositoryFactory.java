package app.flow7;

import dagger.internal.Provider;

/**
 * Generated-style view-model provider built on four other providers; kind picks the view model.
 */
public final class RepositoryFactory implements Provider {
    public final Provider first;
    public final Provider second;
    public final Provider third;
    public final Provider fourth;
    public final int kind;

    public RepositoryFactory(Provider first, Provider second, Provider third, Provider fourth, int kind) {
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.kind = kind;
    }

    @Override
    public final Object get() {
        // The view models this merged provider builds per kind are not in the tree.
        throw new IllegalStateException("RepositoryFactory: no binding for kind " + kind);
    }
}
