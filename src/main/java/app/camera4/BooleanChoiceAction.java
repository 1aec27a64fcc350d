/*
 * Wraps a boolean and a callback as a no-argument function. Invoking it maps true to
 * FeedKind.CHECKED and false to FeedKind.UNCHECKED and hands that value to onPicked.
 */
package app.camera4;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class BooleanChoiceAction extends base.LambdaBase implements Function0 {
    public final int variant;
    public final boolean flag;
    public final Function1 onPicked;

    public BooleanChoiceAction(boolean flag, Function1 onPicked, int variant) {
        super(0);
        this.variant = variant;
        this.flag = flag;
        this.onPicked = onPicked;
    }

    /**
     * Both branches are identical, so the variant does not change the value passed, and onPicked
     * is called once per invocation.
     */
    public final void dispatchChoice() {
        switch (variant) {
            case 0:
                {
                    onPicked.invoke(flag ? app.feed.FeedKind.CHECKED : app.feed.FeedKind.UNCHECKED);
                    return;
                }
            default:
                {
                    onPicked.invoke(flag ? app.feed.FeedKind.CHECKED : app.feed.FeedKind.UNCHECKED);
                    return;
                }
        }
    }

    /**
     * Returns Unit after the dispatch, as Function0 requires.
     */
    @Override
    public final Object invoke() {
        switch (variant) {
            case 0:
                dispatchChoice();
                return Unit.INSTANCE;
            default:
                dispatchChoice();
                return Unit.INSTANCE;
        }
    }
}
