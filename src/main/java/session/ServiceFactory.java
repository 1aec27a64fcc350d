package session;

import dagger.internal.Provider;

/**
 * Generated-style provider built on six other providers; kind picks the binding.
 */
public final class ServiceFactory implements Provider {
    public final Provider first;
    public final Provider second;
    public final Provider third;
    public final Provider fourth;
    public final Provider fifth;
    public final Provider sixth;
    public final int kind;

    public ServiceFactory(Provider first, Provider second, Provider third, Provider fourth, Provider fifth, Provider sixth, int kind) {
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.fifth = fifth;
        this.sixth = sixth;
        this.kind = kind;
    }

    @Override
    public final Object get() {
        // The classes this merged provider builds per kind are not in the tree.
        throw new IllegalStateException("ServiceFactory: no binding for kind " + kind);
    }
}
