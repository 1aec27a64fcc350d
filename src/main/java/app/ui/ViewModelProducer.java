/*
 * A Function0 wrapping another Function0, whose behaviour is picked by the integer kind fixed at
 * construction. Kinds 0, 1 and 3–7 return the wrapped result as is, and kind 2 returns true. Kinds
 * 13–16, 18–21 and 23–25 call runAction and return Unit. All other kinds return the result of
 * getStore. Every path of invoke calls the wrapped function exactly once.
 */
package app.ui;

import androidx.lifecycle.l1_2;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ViewModelProducer extends base.LambdaBase implements Function0 {
    /**
     * Selects the behaviour of invoke; it is read on every call and never changes.
     */
    public final int $kind;
    public final Function0 $ownerProducer;

    /**
     * Arguments arrive as (store, kind), and kind is not validated. super(0) declares a
     * zero-argument function.
     */
    public ViewModelProducer(Function0 store, int kind) {
        super(0);
        this.$kind = kind;
        this.$ownerProducer = store;
    }

    /**
     * Every branch, nested default included, performs the same call and cast, so kind does not
     * affect the result. A non-null result that is not an l1_2 throws ClassCastException, while
     * null passes the cast.
     */
    public final l1_2 getStore() {
        int $kind = this.$kind;
        Function0 $ownerProducer = this.$ownerProducer;
        switch (this.$kind) {
            case 17:
                return (l1_2) $ownerProducer.invoke();
            case 22:
                return (l1_2) $ownerProducer.invoke();
            case 26:
                return (l1_2) $ownerProducer.invoke();
            case 27:
                return (l1_2) $ownerProducer.invoke();
            case 28:
                return (l1_2) $ownerProducer.invoke();
            default:
                switch ($kind) {
                    case 8:
                        return (l1_2) $ownerProducer.invoke();
                    case 9:
                        return (l1_2) $ownerProducer.invoke();
                    case 10:
                        return (l1_2) $ownerProducer.invoke();
                    case 11:
                        return (l1_2) $ownerProducer.invoke();
                    case 12:
                        return (l1_2) $ownerProducer.invoke();
                    default:
                        return (l1_2) $ownerProducer.invoke();
                }
        }
    }

    /**
     * All branches, default included, call the wrapped function once and drop its result. Kind 25
     * reaches the call through default.
     */
    public final void runAction() {
            switch (this.$kind) {
                case 13: {
                    this.$ownerProducer.invoke();
                    break;
                }
                case 14: {
                    this.$ownerProducer.invoke();
                    break;
                }
                case 15: {
                    this.$ownerProducer.invoke();
                    break;
                }
                case 16: {
                    this.$ownerProducer.invoke();
                    break;
                }
                case 18: {
                    this.$ownerProducer.invoke();
                    break;
                }
                case 19: {
                    this.$ownerProducer.invoke();
                    break;
                }
                case 20: {
                    this.$ownerProducer.invoke();
                    break;
                }
                case 21: {
                    this.$ownerProducer.invoke();
                    break;
                }
                case 23: {
                    this.$ownerProducer.invoke();
                    break;
                }
                case 24: {
                    this.$ownerProducer.invoke();
                    break;
                }
                default:
                    this.$ownerProducer.invoke();
                    break;
            }
    }

    @Override
    public Object invoke() {
            switch (this.$kind) {
                case 0: {
                    return this.$ownerProducer.invoke();
                }
                case 1: {
                    return this.$ownerProducer.invoke();
                }
                case 2: {
                    // Runs the producer only for its effect and returns boxed true whatever it
                    // produced.
                    this.$ownerProducer.invoke();
                    return true;
                }
                case 3: {
                    return this.$ownerProducer.invoke();
                }
                case 4: {
                    return this.$ownerProducer.invoke();
                }
                case 5: {
                    return this.$ownerProducer.invoke();
                }
                case 6: {
                    return this.$ownerProducer.invoke();
                }
                case 7: {
                    return this.$ownerProducer.invoke();
                }
                // Kinds 8–12 break out to the getStore call at the end.
                case 8: {
                    break;
                }
                case 9: {
                    break;
                }
                case 10: {
                    break;
                }
                case 11: {
                    break;
                }
                case 12: {
                    break;
                }
                case 13: {
                    // Routes through runAction and returns Unit.INSTANCE, so the caller never sees
                    // the wrapped result.
                    this.runAction();
                    return Unit.INSTANCE;
                }
                case 14: {
                    this.runAction();
                    return Unit.INSTANCE;
                }
                case 15: {
                    this.runAction();
                    return Unit.INSTANCE;
                }
                case 16: {
                    this.runAction();
                    return Unit.INSTANCE;
                }
                case 17: {
                    break;
                }
                case 18: {
                    this.runAction();
                    return Unit.INSTANCE;
                }
                case 19: {
                    this.runAction();
                    return Unit.INSTANCE;
                }
                case 20: {
                    this.runAction();
                    return Unit.INSTANCE;
                }
                case 21: {
                    this.runAction();
                    return Unit.INSTANCE;
                }
                case 22: {
                    break;
                }
                case 23: {
                    this.runAction();
                    return Unit.INSTANCE;
                }
                case 24: {
                    this.runAction();
                    return Unit.INSTANCE;
                }
                case 25: {
                    this.runAction();
                    return Unit.INSTANCE;
                }
                case 26: {
                    break;
                }
                case 27: {
                    break;
                }
                case 28: {
                    break;
                }
                default: {
                    break;
                }
            }
            // Reached for kinds 8–12, 17, 22 and 26–28, and for any value outside 0–28, such as a
            // negative kind.
            return this.getStore();
    }
}
