/*
 * Serves as a supplier for view model lookups. Indices 1, 5, 8, 13 and 17 return the activity's
 * ViewModelStore. Indices 2, 6, 9, 14 and 18 return the activity's default ViewModelProvider
 * factory. Every other index returns the fragment itself. Both lookups go through HashUtils,
 * together with a string naming the expression being required.
 */
package app.ui7;

import kotlin.jvm.functions.Function0;

// Supplies the hosting activity's view model store or factory, or the fragment itself, depending on the index.
public final class ActivityViewModelSource extends runtime.Lambda implements Function0 {
    public final int index;
    public final androidx.fragment.app.Fragment fragment;

    public ActivityViewModelSource(int index, androidx.fragment.app.Fragment fragment) {
        super(0);
        this.index = index;
        this.fragment = fragment;
    }

    /**
     * Every branch makes the same call, so the store depends only on the fragment's hosting
     * activity, whatever the index.
     */
    public final androidx.lifecycle.ViewModelStore getViewModelStore() {
        switch (this.index) {
            case 1:
                return app.ui.HashUtils.requireActivityStore(this.fragment, "requireActivity().viewModelStore");
            case 5:
                return app.ui.HashUtils.requireActivityStore(this.fragment, "requireActivity().viewModelStore");
            case 8:
                return app.ui.HashUtils.requireActivityStore(this.fragment, "requireActivity().viewModelStore");
            case 13:
                return app.ui.HashUtils.requireActivityStore(this.fragment, "requireActivity().viewModelStore");
            default:
                return app.ui.HashUtils.requireActivityStore(this.fragment, "requireActivity().viewModelStore");
        }
    }

    /**
     * Like getViewModelStore, every branch is identical, so the factory always comes from the
     * fragment's hosting activity.
     */
    public final androidx.lifecycle.ViewModelProvider.Factory getFactory() {
        switch (this.index) {
            case 2:
                return app.ui.HashUtils.requireActivityFactory(this.fragment, "requireActivity().defaultViewModelProviderFactory");
            case 6:
                return app.ui.HashUtils.requireActivityFactory(this.fragment, "requireActivity().defaultViewModelProviderFactory");
            case 9:
                return app.ui.HashUtils.requireActivityFactory(this.fragment, "requireActivity().defaultViewModelProviderFactory");
            case 14:
                return app.ui.HashUtils.requireActivityFactory(this.fragment, "requireActivity().defaultViewModelProviderFactory");
            default:
                return app.ui.HashUtils.requireActivityFactory(this.fragment, "requireActivity().defaultViewModelProviderFactory");
        }
    }

    @Override
    public final Object invoke() {
        // Example: index 6 calls getFactory(), and index 7 returns the fragment. Index 19, or any
        // negative value, falls to the default and also returns the fragment.
        switch (this.index) {
            case 1:
                return getViewModelStore();
            case 2:
                return getFactory();
            case 3:
                return this.fragment;
            case 4:
                return this.fragment;
            case 5:
                return getViewModelStore();
            case 6:
                return getFactory();
            case 7:
                return this.fragment;
            case 8:
                return getViewModelStore();
            case 9:
                return getFactory();
            case 10:
                return this.fragment;
            case 11:
                return this.fragment;
            case 12:
                return this.fragment;
            case 13:
                return getViewModelStore();
            case 14:
                return getFactory();
            case 15:
                return this.fragment;
            case 16:
                return this.fragment;
            case 17:
                return getViewModelStore();
            case 18:
                return getFactory();
            default:
                return this.fragment;
        }
    }
}
