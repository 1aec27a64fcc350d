package app.recommend;

import dagger.internal.Provider;

/**
 * Generated-style provider built on five other providers; kind picks the binding.
 */
public final class FeatureModule implements Provider {
    public final Provider first;
    public final Provider second;
    public final Provider third;
    public final Provider fourth;
    public final Provider fifth;
    public final int kind;

    public FeatureModule(Provider first, Provider second, Provider third, Provider fourth, Provider fifth, int kind) {
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.fifth = fifth;
        this.kind = kind;
    }

    @Override
    public final Object get() {
        // The classes this merged provider builds per kind are not in the tree.
        throw new IllegalStateException("FeatureModule: no binding for kind " + kind);
    }
}
