package app.di;

import factory.LazyHolder;
import inject.Provider;
import app.provider.GeneratedComponentMarker;
import retained.ActivityRetainedEntryPoint;
import app.di2.LazyProvider;

/**
 * Retained-scope component tied to the singleton component it was created from.
 */
public final class ActivityRetainedComponent implements ActivityRetainedEntryPoint, dagger.hilt.android.internal.managers.a_2, dagger.hilt.android.internal.managers.f_2, GeneratedComponentMarker {
    public final SingletonComponent singletonComponent;
    public final ActivityRetainedComponent self = this;
    /**
     * Wrapped once per component instance, so instances do not share this provider.
     */
    public Provider lazyProvider = LazyProvider.wrap(LazyHolder.INSTANCE);

    public ActivityRetainedComponent(SingletonComponent singletonComponent) {
        this.singletonComponent = singletonComponent;
    }
}
