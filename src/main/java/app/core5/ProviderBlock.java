/*
 * Wraps one Function0 and, according to the variant number, uses it in one of three ways. Variants
 * 0 to 3, 10, 12, 13, 15, 17 and 22 to 25 call the block and return its result cast to
 * androidx.lifecycle.l1_2; variant 6 returns the block's List, or EmptyList.INSTANCE if it throws
 * SSLPeerUnverifiedException; every other variant runs the block only for its effect and returns
 * Unit.INSTANCE. invoke is the single entry point and routes to storeOwner or runBlock.
 */
package app.core5;

import app.collections2.EmptyList;
import java.util.List;
import javax.net.ssl.SSLPeerUnverifiedException;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import runtime.LambdaBase;

public final class ProviderBlock extends LambdaBase
        implements Function0 {

    // selects which merged lambda body runs
    public final int variant;
    /**
     * The wrapped lambda; some runBlock variants tolerate null here, all others need it set
     * because they call it unguarded.
     */
    public final Function0 block;

    /**
     * The variant decides both what invoke returns and whether a null block is tolerated, so it
     * must match what the caller expects back.
     */
    public ProviderBlock(Function0 function0, int i) {
        super(0);
        this.variant = i;
        this.block = function0;
    }

    /**
     * Calls the block and casts its result to l1_2; a result of another type throws
     * ClassCastException, while null passes the cast and is returned.
     */
    public final androidx.lifecycle.l1_2 storeOwner() {
        int kind = this.variant;
        Function0 function = this.block;
        // All listed cases and default share one body; variant 25 from invoke has no case of its
        // own here and takes default, with the same result.
        switch (kind) {
            case 0:
                return (androidx.lifecycle.l1_2) function.invoke();
            case 1:
                return (androidx.lifecycle.l1_2) function.invoke();
            case 2:
                return (androidx.lifecycle.l1_2) function.invoke();
            case 3:
                return (androidx.lifecycle.l1_2) function.invoke();
            case 10:
                return (androidx.lifecycle.l1_2) function.invoke();
            case 12:
                return (androidx.lifecycle.l1_2) function.invoke();
            case 13:
                return (androidx.lifecycle.l1_2) function.invoke();
            case 15:
                return (androidx.lifecycle.l1_2) function.invoke();
            case 17:
                return (androidx.lifecycle.l1_2) function.invoke();
            case 22:
                return (androidx.lifecycle.l1_2) function.invoke();
            case 23:
                return (androidx.lifecycle.l1_2) function.invoke();
            case 24:
                return (androidx.lifecycle.l1_2) function.invoke();
            default:
                return (androidx.lifecycle.l1_2) function.invoke();
        }
    }

    /**
     * Runs the block and discards its result. Variants 4, 7, 8, 9, 11, 18 and 19 skip a null block
     * silently, while 5, 14, 16, 20, 21, 26 and default call it directly, so a null block there
     * throws NullPointerException.
     */
    public final void runBlock() {
        int kind = this.variant;
        Function0 function = this.block;
        switch (kind) {
            case 4:
                if (function != null) {
                    function.invoke();
                }
                return;
            case 5:
                function.invoke();
                return;
            case 7:
                if (function != null) {
                    function.invoke();
                }
                return;
            case 8:
                if (function != null) {
                    function.invoke();
                }
                return;
            case 9:
                if (function != null) {
                    function.invoke();
                }
                return;
            case 11:
                if (function != null) {
                    function.invoke();
                }
                return;
            case 14:
                function.invoke();
                return;
            case 16:
                function.invoke();
                return;
            case 18:
                if (function != null) {
                    function.invoke();
                }
                return;
            case 19:
                if (function != null) {
                    function.invoke();
                }
                return;
            case 20:
                function.invoke();
                return;
            case 21:
                function.invoke();
                return;
            case 26:
                function.invoke();
                return;
            // Reached from invoke for any variant not named in either method, such as 27 or -1, so
            // those also need a non-null block.
            default:
                function.invoke();
                return;
        }
    }

    @Override
    public final Object invoke() {
        // The case number alone decides whether the caller receives the block's result, a List, or
        // Unit.INSTANCE.
        switch (variant) {
            case 0:
                return storeOwner();
            case 1:
                return storeOwner();
            case 2:
                return storeOwner();
            case 3:
                return storeOwner();
            case 4:
                runBlock();
                return Unit.INSTANCE;
            case 5:
                runBlock();
                return Unit.INSTANCE;
            case 6:
                {
                    List list;
                    try {
                        // lets the checked exception be caught around the lambda call
                        if (false) {
                            throw (SSLPeerUnverifiedException) null;
                        }
                        // The result is cast to List without any check on its elements; only
                        // SSLPeerUnverifiedException is caught, so any other exception from the
                        // block reaches the caller.
                        list = (List) this.block.invoke();
                    } catch (SSLPeerUnverifiedException e) {
                        // Falls back to the shared empty list, so the caller gets an empty result
                        // in place of the exception.
                        list = EmptyList.INSTANCE;
                    }
                    return list;
                }
            case 7:
                runBlock();
                return Unit.INSTANCE;
            case 8:
                runBlock();
                return Unit.INSTANCE;
            case 9:
                runBlock();
                return Unit.INSTANCE;
            case 10:
                return storeOwner();
            case 11:
                runBlock();
                return Unit.INSTANCE;
            case 12:
                return storeOwner();
            case 13:
                return storeOwner();
            case 14:
                runBlock();
                return Unit.INSTANCE;
            case 15:
                return storeOwner();
            case 16:
                runBlock();
                return Unit.INSTANCE;
            case 17:
                return storeOwner();
            case 18:
                runBlock();
                return Unit.INSTANCE;
            case 19:
                runBlock();
                return Unit.INSTANCE;
            case 20:
                runBlock();
                return Unit.INSTANCE;
            case 21:
                runBlock();
                return Unit.INSTANCE;
            case 22:
                return storeOwner();
            case 23:
                return storeOwner();
            case 24:
                return storeOwner();
            case 25:
                return storeOwner();
            case 26:
                runBlock();
                return Unit.INSTANCE;
            // Variants above 26 or below 0 land here and are treated as effect-only variants
            // returning Unit.
            default:
                runBlock();
                return Unit.INSTANCE;
        }
    }
}
