/*
 * A provider that builds a new object on every get by pulling three dependencies from the injected
 * providers. Variant 0 builds a SessionController and any other value builds a SessionViewModel.
 * What each provider slot must yield depends on the variant.
 */
package app.camera4;

import com.finance.client.app.SessionController;
import com.finance.client.app.feature.session.entry.input.viewmodel.SessionViewModel;

public final class ServiceFactory implements dagger.internal.Provider {
    public final int variant;
    public final dagger.internal.Provider first;
    public final dagger.internal.Provider second;
    public final dagger.internal.Provider third;

    public ServiceFactory(dagger.internal.Provider first, dagger.internal.Provider second, dagger.internal.Provider third, int variant) {
        this.variant = variant;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    /**
     * The providers are read in slot order, first, second, third, before construction. Whether
     * they hand back shared or fresh objects is up to them.
     */
    @Override
    public final Object get() {
        dagger.internal.Provider third = this.third;
        dagger.internal.Provider second = this.second;
        dagger.internal.Provider first = this.first;
        switch (variant) {
            case 0:
                {
                    // For variant 0 the slots must yield AccountSyncService, LanguageResolver and
                    // RecommendRepository, in that order; any other wiring fails with
                    // ClassCastException here.
                    app.session2.AccountSyncService accountSync = (app.session2.AccountSyncService) first.get();
                    app.storage3.LanguageResolver languageResolver = (app.storage3.LanguageResolver) second.get();
                    app.recommend.RecommendRepository recommend =
                            (app.recommend.RecommendRepository) third.get();
                    return new SessionController(accountSync, languageResolver, recommend);
                }
            default:
                {
                    // Here RecommendRepository moves to the first slot, followed by NameResolver
                    // and TextFieldReader.
                    app.recommend.RecommendRepository recommend =
                            (app.recommend.RecommendRepository) first.get();
                    app.network6.NameResolver nameResolver = (app.network6.NameResolver) second.get();
                    app.services.TextFieldReader textFieldReader = (app.services.TextFieldReader) third.get();
                    return new SessionViewModel(recommend, nameResolver, textFieldReader);
                }
        }
    }
}
