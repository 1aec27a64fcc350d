/*
 * Supplies ViewModel creation extras for a fragment-scoped ViewModel on demand. Each call resolves
 * a store owner from the held Lazy through FragmentViewModelKt.ownerOf; if that owner is an
 * androidx.lifecycle.k_2 its i() result is returned, otherwise EmptyCreationExtras.INSTANCE. The
 * variant picks a switch branch in both extras and invoke, but every branch runs the same steps,
 * so the result depends only on the Lazy and never on the variant.
 */
package app.core5;

import fragments.FragmentViewModelKt;
import kotlin.jvm.functions.Function0;
import runtime.LambdaBase;
import stdlib.Lazy;
import viewmodel.CreationExtras;
import viewmodel.EmptyCreationExtras;

public final class CreationExtrasProvider extends LambdaBase
        implements Function0 {

    // selects which merged lambda body runs
    public final int variant;
    /**
     * Source of the store owner; it is handed to ownerOf on every call, so this object keeps no
     * resolved owner or extras of its own between calls.
     */
    public final Lazy owner;

    /**
     * The variant needs no range check: any int, such as 0, 12, 40 or -1, reaches a branch with
     * the same body.
     */
    public CreationExtrasProvider(Lazy viewModel, int i) {
        super(0);
        this.variant = i;
        this.owner = viewModel;
    }

    /**
     * Resolves the owner, narrows it to k_2 when possible and otherwise falls back to the empty
     * extras; invoke returns exactly this value as an Object.
     */
    public final CreationExtras extras() {
        int kind = this.variant;
        // Starts as null so that an owner which is not a k_2 leaves it unset and the ternary below
        // picks EmptyCreationExtras.INSTANCE.
        androidx.lifecycle.k_2 factory = null;
        Lazy lazy = this.owner;
        // Branches 0 to 12 and default are copies of one body; a change to how extras are found
        // has to be made in all of them, or variants will start to give different results.
        switch (kind) {
            case 0:
                {
                    androidx.lifecycle.l1_2 storeOwner = FragmentViewModelKt.ownerOf(lazy);
                    // instanceof is false for null as well as for other types, so a null owner
                    // also ends with the empty extras rather than an exception.
                    if (storeOwner instanceof androidx.lifecycle.k_2) {
                        factory = (androidx.lifecycle.k_2) storeOwner;
                    }
                    // Worked case: if ownerOf returns a k_2, its i() result is returned unchanged;
                    // for any other owner the shared EmptyCreationExtras.INSTANCE is returned, so
                    // the fallback never yields null.
                    return factory != null ? factory.i() : EmptyCreationExtras.INSTANCE;
                }
            case 1:
                {
                    androidx.lifecycle.l1_2 storeOwner = FragmentViewModelKt.ownerOf(lazy);
                    if (storeOwner instanceof androidx.lifecycle.k_2) {
                        factory = (androidx.lifecycle.k_2) storeOwner;
                    }
                    return factory != null ? factory.i() : EmptyCreationExtras.INSTANCE;
                }
            case 2:
                {
                    androidx.lifecycle.l1_2 storeOwner = FragmentViewModelKt.ownerOf(lazy);
                    if (storeOwner instanceof androidx.lifecycle.k_2) {
                        factory = (androidx.lifecycle.k_2) storeOwner;
                    }
                    return factory != null ? factory.i() : EmptyCreationExtras.INSTANCE;
                }
            case 3:
                {
                    androidx.lifecycle.l1_2 storeOwner = FragmentViewModelKt.ownerOf(lazy);
                    if (storeOwner instanceof androidx.lifecycle.k_2) {
                        factory = (androidx.lifecycle.k_2) storeOwner;
                    }
                    return factory != null ? factory.i() : EmptyCreationExtras.INSTANCE;
                }
            case 4:
                {
                    androidx.lifecycle.l1_2 storeOwner = FragmentViewModelKt.ownerOf(lazy);
                    if (storeOwner instanceof androidx.lifecycle.k_2) {
                        factory = (androidx.lifecycle.k_2) storeOwner;
                    }
                    return factory != null ? factory.i() : EmptyCreationExtras.INSTANCE;
                }
            case 5:
                {
                    androidx.lifecycle.l1_2 storeOwner = FragmentViewModelKt.ownerOf(lazy);
                    if (storeOwner instanceof androidx.lifecycle.k_2) {
                        factory = (androidx.lifecycle.k_2) storeOwner;
                    }
                    return factory != null ? factory.i() : EmptyCreationExtras.INSTANCE;
                }
            case 6:
                {
                    androidx.lifecycle.l1_2 storeOwner = FragmentViewModelKt.ownerOf(lazy);
                    if (storeOwner instanceof androidx.lifecycle.k_2) {
                        factory = (androidx.lifecycle.k_2) storeOwner;
                    }
                    return factory != null ? factory.i() : EmptyCreationExtras.INSTANCE;
                }
            case 7:
                {
                    androidx.lifecycle.l1_2 storeOwner = FragmentViewModelKt.ownerOf(lazy);
                    if (storeOwner instanceof androidx.lifecycle.k_2) {
                        factory = (androidx.lifecycle.k_2) storeOwner;
                    }
                    return factory != null ? factory.i() : EmptyCreationExtras.INSTANCE;
                }
            case 8:
                {
                    androidx.lifecycle.l1_2 storeOwner = FragmentViewModelKt.ownerOf(lazy);
                    if (storeOwner instanceof androidx.lifecycle.k_2) {
                        factory = (androidx.lifecycle.k_2) storeOwner;
                    }
                    return factory != null ? factory.i() : EmptyCreationExtras.INSTANCE;
                }
            case 9:
                {
                    androidx.lifecycle.l1_2 storeOwner = FragmentViewModelKt.ownerOf(lazy);
                    if (storeOwner instanceof androidx.lifecycle.k_2) {
                        factory = (androidx.lifecycle.k_2) storeOwner;
                    }
                    return factory != null ? factory.i() : EmptyCreationExtras.INSTANCE;
                }
            case 10:
                {
                    androidx.lifecycle.l1_2 storeOwner = FragmentViewModelKt.ownerOf(lazy);
                    if (storeOwner instanceof androidx.lifecycle.k_2) {
                        factory = (androidx.lifecycle.k_2) storeOwner;
                    }
                    return factory != null ? factory.i() : EmptyCreationExtras.INSTANCE;
                }
            case 11:
                {
                    androidx.lifecycle.l1_2 storeOwner = FragmentViewModelKt.ownerOf(lazy);
                    if (storeOwner instanceof androidx.lifecycle.k_2) {
                        factory = (androidx.lifecycle.k_2) storeOwner;
                    }
                    return factory != null ? factory.i() : EmptyCreationExtras.INSTANCE;
                }
            case 12:
                {
                    androidx.lifecycle.l1_2 storeOwner = FragmentViewModelKt.ownerOf(lazy);
                    if (storeOwner instanceof androidx.lifecycle.k_2) {
                        factory = (androidx.lifecycle.k_2) storeOwner;
                    }
                    return factory != null ? factory.i() : EmptyCreationExtras.INSTANCE;
                }
            // Reached for any variant outside 0 to 12; it repeats the same lookup, so an
            // unexpected variant still produces extras.
            default:
                {
                    androidx.lifecycle.l1_2 storeOwner = FragmentViewModelKt.ownerOf(lazy);
                    if (storeOwner instanceof androidx.lifecycle.k_2) {
                        factory = (androidx.lifecycle.k_2) storeOwner;
                    }
                    return factory != null ? factory.i() : EmptyCreationExtras.INSTANCE;
                }
        }
    }

    /**
     * Function0 entry point; each branch delegates to extras, so invoke returns the same
     * CreationExtras for every variant.
     */
    @Override
    public final Object invoke() {
        // The switch mirrors the one in extras; with one body for all cases, variant 5 and variant
        // 99 both return extras().
        switch (variant) {
            case 0:
                return extras();
            case 1:
                return extras();
            case 2:
                return extras();
            case 3:
                return extras();
            case 4:
                return extras();
            case 5:
                return extras();
            case 6:
                return extras();
            case 7:
                return extras();
            case 8:
                return extras();
            case 9:
                return extras();
            case 10:
                return extras();
            case 11:
                return extras();
            case 12:
                return extras();
            default:
                return extras();
        }
    }
}
