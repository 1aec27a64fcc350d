/*
 * Function0 that sets a Boolean through the held setter and then runs the callback; variant 0 sets
 * true, every other variant sets false, and invoke always returns Unit.INSTANCE.
 */
package app.core5;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class ToggleAction extends Lambda
        implements Function0 {

    // selects which merged lambda body runs
    public final int variant;
    public final Function1 setter;
    public final Function0 callback;

    public ToggleAction(Function1 function1, Function0 function0, int i) {
        super(0);
        this.variant = i;
        this.setter = function1;
        this.callback = function0;
    }

    public final void toggle() {
        int kind = this.variant;
        Function0 function = this.callback;
        Function1 function1 = this.setter;
        // The setter is invoked before the callback in both branches, so the callback runs only
        // after the new value has been passed on; if the setter throws, the callback is skipped.
        switch (kind) {
            case 0:
                function1.invoke(Boolean.TRUE);
                function.invoke();
                return;
            default:
                function1.invoke(Boolean.FALSE);
                function.invoke();
                return;
        }
    }

    @Override
    public final Object invoke() {
        switch (variant) {
            case 0:
                toggle();
                return Unit.INSTANCE;
            default:
                toggle();
                return Unit.INSTANCE;
        }
    }

}
