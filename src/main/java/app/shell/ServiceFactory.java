/*
 * Provider that builds a new StateViewModel on every get call, taking one dependency from each of
 * its seven providers. Each provider's result is cast to the type the view model constructor
 * expects. A provider wired with the wrong type therefore fails only when get runs, with
 * ClassCastException, not when the factory is built. Providers map to types by constructor
 * position: resourceProvider yields the RecommendRepository, settingsProvider the SdkHolder, and
 * so on down to featureProvider yielding the AccountSyncService.
 */
package app.shell;

import dagger.internal.Provider;
import app.recommend.RecommendRepository;
import app.sdk.ModuleFactory;
import app.sdk.SdkHolder;
import app.services.TextFieldReader;
import config.SyncConfig;
import app.storage3.LanguageResolver;
import app.session2.AccountSyncService;
import app.sync9.ImageUploader;
import com.dorsanix.sivq.sliderui.StateViewModel;

public final class ServiceFactory implements Provider {
    public final /* synthetic */ Provider analyticsProvider;
    public final /* synthetic */ Provider featureProvider;
    public final /* synthetic */ Provider networkProvider;
    public final /* synthetic */ Provider resourceProvider;
    public final /* synthetic */ Provider sessionProvider;
    public final /* synthetic */ Provider settingsProvider;
    public final /* synthetic */ Provider storageProvider;

    public ServiceFactory(Provider resourceProvider, ModuleFactory settingsProvider, Provider sessionProvider, Provider networkProvider, Provider storageProvider, Provider analyticsProvider, Provider featureProvider) {
        this.resourceProvider = resourceProvider;
        this.settingsProvider = settingsProvider;
        this.sessionProvider = sessionProvider;
        this.networkProvider = networkProvider;
        this.storageProvider = storageProvider;
        this.analyticsProvider = analyticsProvider;
        this.featureProvider = featureProvider;
    }

    @Override
    public final Object get() {
        // Providers are read in field order, and the locals are passed in the same order as
        // StateViewModel's constructor parameters.
        RecommendRepository recommendRepository = (RecommendRepository) this.resourceProvider.get();
        SdkHolder sdkHolder = (SdkHolder) this.settingsProvider.get();
        TextFieldReader reader = (TextFieldReader) this.sessionProvider.get();
        SyncConfig client = (SyncConfig) this.networkProvider.get();
        ImageUploader uploader = (ImageUploader) this.storageProvider.get();
        LanguageResolver resolver = (LanguageResolver) this.analyticsProvider.get();
        AccountSyncService syncService = (AccountSyncService) this.featureProvider.get();
        return new StateViewModel(recommendRepository, sdkHolder, reader, client, uploader, resolver, syncService);
    }
}
