/*
 * Builds a new object on each get call, picked by kind, from two other providers. Kinds 0 and 10
 * ignore both providers; kinds 1, 8 and 9 call first.get() and second.get() and cast the results
 * to the constructor's parameter types.
 */
package app.storage3;

import app.bootstrap2.AppInitializer;
import app.config4.SdkRepository;
import app.network6.NameResolver;
import app.services.TextFieldReader;
import app.session2.AccountSyncService;
import app.session4.CacheDao;
import app.summary.SummaryBuilder;
import com.dorsanix.app.feature.content.detail.screen.presentation.viewmodel.ContentViewModel;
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
        // For example, kind 9 passes first's value as an AppInitializer and second's as the
        // app.db2 CacheDao, not the app.session4 one that kind 1 uses. Unlisted kinds, 2 to 7
        // included, reach the throw.
        switch (kind) {
            case 0:
                return new LanguageResolver();
            case 1:
                return new NameResolver((AppInitializer) first.get(), (CacheDao) second.get());
            case 8:
                return new ContentViewModel((SdkRepository) first.get(), (AccountSyncService) second.get());
            case 9:
                return new SummaryBuilder((AppInitializer) first.get(), (app.db2.CacheDao) second.get());
            case 10:
                return new TextFieldReader();
        }
        // The remaining kinds build classes that are not in the tree.
        throw new IllegalStateException("FactoryProvider: no binding for kind " + kind);
    }
}
