/*
 * Builds the factories a view-model scope needs, wiring each from providers the singleton
 * component holds. Its constructor reads the parent's public fields once and passes those provider
 * objects into each factory, so every ViewModelComponent shares the memoized singleton instances
 * behind them. Several factories receive small helper factories built inline and kept in no field.
 */
package app.di;

import app.camera4.ServiceFactory;
import app.flow7.RepositoryFactory;
import dagger.hilt.internal.GeneratedComponent;
import app.sdk.ModuleFactory;
import app.storage3.FactoryProvider;
import app.viewmodel2.ComponentBuilderEntry;

public final class ViewModelComponent implements ComponentBuilderEntry, dagger.hilt.android.components.ViewModelComponent, GeneratedComponent {
    public ModuleFactory mapperFactory;
    public session.ServiceFactory servicesFactory;
    public app.shell.ServiceFactory stateHolderFactory;
    /**
     * The null initializers run first and the constructor replaces every one of them before
     * returning.
     */
    public RepositoryFactory repositoryProviderG = null;
    public RepositoryFactory repositoryProviderJ = null;
    public RepositoryFactory repositoryProviderF = null;
    public ServiceFactory viewModelFactoryC = null;
    public RepositoryFactory repositoryProviderO = null;
    public ServiceFactory viewModelFactoryA = null;
    public FactoryProvider useCaseFactoryH = null;
    public FactoryProvider useCaseFactoryL = null;
    public FactoryProvider useCaseFactoryP = null;
    public FactoryProvider useCaseFactoryI = null;
    public FactoryProvider useCaseFactoryE = null;
    public FactoryProvider useCaseFactoryN = null;
    public FactoryProvider useCaseFactoryM = null;
    public ModuleFactory viewModelFactoryB = null;
    public FactoryProvider useCaseFactoryR = null;

    /**
     * The parent must already be fully constructed, because its fields are read only here; a
     * provider the parent reassigns later would not reach these factories, and a field still null
     * would be captured as null.
     */
    public ViewModelComponent(SingletonComponent singletonComponent) {
        this.viewModelFactoryA = new ServiceFactory(singletonComponent.featureProvider, singletonComponent.dataSourceProvider, singletonComponent.cacheProvider, 1);
        this.viewModelFactoryB = new ModuleFactory(singletonComponent.managerProvider, 4);
        this.viewModelFactoryC = new ServiceFactory(singletonComponent.interactorProvider, singletonComponent.sessionProvider, singletonComponent.featureProvider, 0);
        // This helper is used only by stateHolderFactory on the next line.
        ModuleFactory moduleFactory = new ModuleFactory(singletonComponent.appContextModule, 0);
        // Unlike the other factories, this one takes no trailing int; it receives seven singleton
        // providers in a fixed positional order.
        this.stateHolderFactory = new app.shell.ServiceFactory(singletonComponent.featureProvider, moduleFactory, singletonComponent.cacheProvider, singletonComponent.managerProvider, singletonComponent.serviceProvider, singletonComponent.sessionProvider, singletonComponent.interactorProvider);
        this.useCaseFactoryE = new FactoryProvider(singletonComponent.interactorProvider, singletonComponent.featureProvider, 11);
        this.repositoryProviderF = new RepositoryFactory(singletonComponent.featureProvider, singletonComponent.serviceProvider, singletonComponent.managerProvider, singletonComponent.interactorProvider, 3);
        this.repositoryProviderG = new RepositoryFactory(singletonComponent.interactorProvider, singletonComponent.serviceProvider, singletonComponent.managerProvider, singletonComponent.repositoryFactory, 2);
        this.useCaseFactoryH = new FactoryProvider(singletonComponent.featureProvider, singletonComponent.interactorProvider, 3);
        // Inline helpers such as this ModuleFactory are new objects for each component, while the
        // singleton providers beside them are shared.
        this.useCaseFactoryI = new FactoryProvider(new ModuleFactory(singletonComponent.appContextModule, 5), singletonComponent.interactorProvider, 8);
        this.repositoryProviderJ = new RepositoryFactory(new FactoryProvider(singletonComponent.appContextModule, singletonComponent.savedStateFactory, 9), singletonComponent.cacheProvider, singletonComponent.featureProvider, singletonComponent.interactorProvider, 1);
        this.mapperFactory = new ModuleFactory(singletonComponent.sessionProvider, 2);
        this.useCaseFactoryL = new FactoryProvider(singletonComponent.featureProvider, singletonComponent.interactorProvider, 7);
        this.useCaseFactoryM = new FactoryProvider(new ModuleFactory(singletonComponent.appContextModule, 1), singletonComponent.cacheProvider, 6);
        this.useCaseFactoryN = new FactoryProvider(singletonComponent.stateProvider, singletonComponent.serviceProvider, 12);
        this.repositoryProviderO = new RepositoryFactory(singletonComponent.serviceProvider, singletonComponent.managerProvider, singletonComponent.featureProvider, singletonComponent.interactorProvider, 0);
        this.useCaseFactoryP = new FactoryProvider(singletonComponent.contextProvider, singletonComponent.serviceProvider, 2);
        // Arguments are positional and every provider has the same raw Provider type, so swapping
        // two of them would still compile; keep each list in its order when editing.
        this.servicesFactory = new session.ServiceFactory(singletonComponent.featureProvider, singletonComponent.cacheProvider, singletonComponent.contextProvider, singletonComponent.serviceProvider, singletonComponent.managerProvider, singletonComponent.interactorProvider, 2);
        this.useCaseFactoryR = new FactoryProvider(singletonComponent.featureProvider, singletonComponent.cacheProvider, 5);
    }
}
