package app.flow7;

import app.recommend.RecommendRepository;
import app.services.TextFieldReader;
import app.session2.AccountSyncService;
import app.summary.SummaryBuilder;
import app.ui.login.viewmodel.LoginViewModel;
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
        if (kind == 1) {
            return new LoginViewModel((SummaryBuilder) first.get(), (TextFieldReader) second.get(), (RecommendRepository) third.get(), (AccountSyncService) fourth.get());
        }
        // The view models the other kinds build are not in the tree.
        throw new IllegalStateException("RepositoryFactory: no binding for kind " + kind);
    }
}
