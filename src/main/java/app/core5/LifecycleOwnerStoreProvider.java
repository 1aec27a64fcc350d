/*
 * Supplies the lifecycle store for a fragment-scoped ViewModel: each call resolves the owner from
 * the held Lazy via FragmentViewModelKt.ownerOf and returns its q() result as an
 * androidx.lifecycle.k1_2. The variant selects a switch branch in store and invoke, yet all
 * branches are identical, so it never changes the outcome.
 */
package app.core5;

import fragments.FragmentViewModelKt;
import kotlin.jvm.functions.Function0;
import runtime.LambdaBase;
import stdlib.Lazy;

public final class LifecycleOwnerStoreProvider extends LambdaBase
        implements Function0 {

    // selects which merged lambda body runs
    public final int variant;
    /**
     * Resolved afresh on each store call; nothing from an earlier call is cached here.
     */
    public final Lazy owner;

    public LifecycleOwnerStoreProvider(Lazy viewModel, int i) {
        super(0);
        this.variant = i;
        this.owner = viewModel;
    }

    /**
     * Returns the k1_2 store obtained from the resolved owner.
     */
    public final androidx.lifecycle.k1_2 store() {
        int kind = this.variant;
        Lazy lazy = this.owner;
        // No null check is made on the owner: if ownerOf returns null, calling q() throws
        // NullPointerException in every branch.
        switch (kind) {
            case 0:
                return FragmentViewModelKt.ownerOf(lazy).q();
            case 1:
                return FragmentViewModelKt.ownerOf(lazy).q();
            case 2:
                return FragmentViewModelKt.ownerOf(lazy).q();
            case 3:
                return FragmentViewModelKt.ownerOf(lazy).q();
            case 4:
                return FragmentViewModelKt.ownerOf(lazy).q();
            case 5:
                return FragmentViewModelKt.ownerOf(lazy).q();
            case 6:
                return FragmentViewModelKt.ownerOf(lazy).q();
            case 7:
                return FragmentViewModelKt.ownerOf(lazy).q();
            case 8:
                return FragmentViewModelKt.ownerOf(lazy).q();
            case 9:
                return FragmentViewModelKt.ownerOf(lazy).q();
            case 10:
                return FragmentViewModelKt.ownerOf(lazy).q();
            case 11:
                return FragmentViewModelKt.ownerOf(lazy).q();
            case 12:
                return FragmentViewModelKt.ownerOf(lazy).q();
            default:
                return FragmentViewModelKt.ownerOf(lazy).q();
        }
    }

    @Override
    public final Object invoke() {
        // Every case, including default for variants above 12 or below 0, returns store(), so
        // invoke and store give the same value.
        switch (variant) {
            case 0:
                return store();
            case 1:
                return store();
            case 2:
                return store();
            case 3:
                return store();
            case 4:
                return store();
            case 5:
                return store();
            case 6:
                return store();
            case 7:
                return store();
            case 8:
                return store();
            case 9:
                return store();
            case 10:
                return store();
            case 11:
                return store();
            case 12:
                return store();
            default:
                return store();
        }
    }
}
