/*
 * Builds the app-wide dependency graph once, in the constructor, from two context modules, a
 * saved-state source and a UI holder. Most bindings are wrapped in DoubleCheck, so each resolves
 * to one cached instance for the component's lifetime. Child components read these public fields
 * to build their own factories. It is also the entry point activities use to get a retained
 * component builder.
 */
package app.di;

import androidx.lifecycle.h1_2;

import app.state5.StateHolder;

import app.capture.ContextProvider;
import context.AppContextModule;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.internal.GeneratedComponent;
import dagger.internal.DoubleCheck;
import dagger.internal.Provider;
import app.recommend.FeatureModule;
import app.sdk.ModuleFactory;
import session.ServiceFactory;
import state.SavedStateFactory;
import app.storage3.FactoryProvider;

public final class SingletonComponent implements BindingContinuation, GeneratedComponent, dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint {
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
    /**
     * These null initializers run before the constructor body, which then assigns the fields, so
     * none is null once construction returns.
     */
    public SavedStateFactory repositoryFactory = null;
    public final SingletonComponent self = this;
    public Provider managerProvider = null;
    public SavedStateFactory savedStateFactory = null;

    public SingletonComponent(ApplicationContextModule applicationContextModule, AppContextModule contextModule, h1_2 savedStateSource, StateHolder uiModule) {
        this.appContextModule = new ContextProvider(1, contextModule);
        this.activityContextModule = new ContextProvider(2, applicationContextModule);
        // This one memoized provider is shared by the four SavedStateFactory instances below,
        // which differ only in their trailing int, so all four read through the same cached value.
        Provider savedStateHandleProvider = DoubleCheck.provider(new SavedStateFactory(savedStateSource, this.activityContextModule, 4));
        this.savedStateFactory = new SavedStateFactory(savedStateSource, savedStateHandleProvider, 3);
        this.repositoryFactory = new SavedStateFactory(savedStateSource, savedStateHandleProvider, 0);
        this.networkFactory = new SavedStateFactory(savedStateSource, savedStateHandleProvider, 2);
        this.databaseFactory = new SavedStateFactory(savedStateSource, savedStateHandleProvider, 1);
        this.featureProvider = DoubleCheck.provider(new FeatureModule(this.appContextModule, this.savedStateFactory, this.repositoryFactory, this.networkFactory, this.databaseFactory, 0));
        this.dataSourceProvider = DoubleCheck.provider(new FactoryProvider(this.appContextModule, this.repositoryFactory, 1));
        this.cacheProvider = DoubleCheck.provider(new FactoryProvider(this.activityContextModule, this.appContextModule, 10));
        this.managerProvider = DoubleCheck.provider(new ModuleFactory(this.appContextModule, 3));
        this.serviceProvider = DoubleCheck.provider(new FeatureModule(this.appContextModule, this.repositoryFactory, this.networkFactory, this.savedStateFactory, this.databaseFactory, 1));
        // serviceProvider and managerProvider must already be assigned at this point; building
        // this line before them would pass null into the ServiceFactory, because fields are passed
        // by their current value.
        this.interactorProvider = DoubleCheck.provider(new ServiceFactory(this.appContextModule, this.repositoryFactory, this.networkFactory, this.savedStateFactory, this.serviceProvider, this.managerProvider, 0));
        this.sessionProvider = DoubleCheck.provider(new FactoryProvider(this.activityContextModule, this.appContextModule, 0));
        this.stateProvider = DoubleCheck.provider(new FactoryProvider(this.appContextModule, this.networkFactory, 4));
        // The UI holder is used only here, through its own memoized provider that no field keeps.
        this.contextProvider = DoubleCheck.provider(new ServiceFactory(this.appContextModule, this.databaseFactory, this.repositoryFactory, this.networkFactory, this.savedStateFactory, DoubleCheck.provider(new ContextProvider(0, uiModule)), 1));
    }

    // Activities reach their retained component through this builder.
    @Override
    public dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder retainedComponentBuilder() {
        // Each call returns a new builder bound to this component, so every retained component it
        // yields shares these singleton bindings.
        return ActivityRetainedComponent.builder(this);
    }
}
