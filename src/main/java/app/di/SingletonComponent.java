package app.di;

import androidx.lifecycle.h1_2;

import app.capture.ContextProvider;
import context.AppContextModule;
import inject.Provider;
import lifecycle.LifecycleCollectorContinuation;
import app.provider.GeneratedComponentMarker;
import app.recommend.FeatureModule;
import app.di2.LazyProvider;
import app.sdk.ModuleFactory;
import session.ServiceFactory;
import state.SavedStateFactory;
import app.storage3.FactoryProvider;
import webauth.UiModule;

/**
 * Builds the application-wide provider graph in its constructor.
 */
public final class SingletonComponent implements BindingContinuation, dagger.hilt.android.internal.managers.d_2, GeneratedComponentMarker {
    public ContextProvider activityContextModule;
    public ContextProvider appContextModule;
    public Provider cacheProvider;
    public Provider contextProvider;
    public Provider dataSourceProvider;
    public SavedStateFactory databaseFactory;
    public Provider featureProvider;
    public Provider interactorProvider;
    public SavedStateFactory networkFactory;
    public Provider serviceProvider;
    public Provider sessionProvider;
    public Provider stateProvider;
    public SavedStateFactory repositoryFactory = null;
    public final SingletonComponent self = this;
    public Provider managerProvider = null;
    public SavedStateFactory savedStateFactory = null;

    /**
     * Order matters: each line reads fields assigned above it, and moving a line above its inputs
     * passes null.
     */
    public SingletonComponent(LifecycleCollectorContinuation lifecycleCollectorContinuation, AppContextModule contextModule, h1_2 savedStateSource, UiModule uiModule) {
        this.appContextModule = new ContextProvider(1, contextModule);
        this.activityContextModule = new ContextProvider(2, lifecycleCollectorContinuation);
        // One wrapped provider feeds all four SavedStateFactory instances below, which differ only
        // in their last argument.
        Provider savedStateHandleProvider = LazyProvider.wrap(new SavedStateFactory(savedStateSource, this.activityContextModule, 4));
        this.savedStateFactory = new SavedStateFactory(savedStateSource, savedStateHandleProvider, 3);
        this.repositoryFactory = new SavedStateFactory(savedStateSource, savedStateHandleProvider, 0);
        this.networkFactory = new SavedStateFactory(savedStateSource, savedStateHandleProvider, 2);
        this.databaseFactory = new SavedStateFactory(savedStateSource, savedStateHandleProvider, 1);
        // Needs all four saved-state factories, so it comes after them.
        this.featureProvider = LazyProvider.wrap(new FeatureModule(this.appContextModule, this.savedStateFactory, this.repositoryFactory, this.networkFactory, this.databaseFactory, 0));
        this.dataSourceProvider = LazyProvider.wrap(new FactoryProvider(this.appContextModule, this.repositoryFactory, 1));
        this.cacheProvider = LazyProvider.wrap(new FactoryProvider(this.activityContextModule, this.appContextModule, 10));
        this.managerProvider = LazyProvider.wrap(new ModuleFactory(this.appContextModule, 3));
        // Must be assigned before interactorProvider, which takes it.
        this.serviceProvider = LazyProvider.wrap(new FeatureModule(this.appContextModule, this.repositoryFactory, this.networkFactory, this.savedStateFactory, this.databaseFactory, 1));
        // Depends on serviceProvider and managerProvider, both assigned above.
        this.interactorProvider = LazyProvider.wrap(new ServiceFactory(this.appContextModule, this.repositoryFactory, this.networkFactory, this.savedStateFactory, this.serviceProvider, this.managerProvider, 0));
        this.sessionProvider = LazyProvider.wrap(new FactoryProvider(this.activityContextModule, this.appContextModule, 0));
        this.stateProvider = LazyProvider.wrap(new FactoryProvider(this.appContextModule, this.networkFactory, 4));
        // The uiModule provider is created inline and not stored, so only contextProvider reaches
        // it.
        this.contextProvider = LazyProvider.wrap(new ServiceFactory(this.appContextModule, this.databaseFactory, this.repositoryFactory, this.networkFactory, this.savedStateFactory, LazyProvider.wrap(new ContextProvider(0, uiModule)), 1));
    }
}
