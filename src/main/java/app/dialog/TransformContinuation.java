/*
 * Continuation state for DialogHelper.showDialogThen. On resume it stores the result, sets the
 * sign bit of label, and calls that method again with null arguments and itself.
 */
package app.dialog;

import coroutines.Continuation;
import kotlin.jvm.functions.Function1;

public final class TransformContinuation extends suspending.ContinuationImpl {
    public Object result;
    public int label;
    public Function1 dialog;
    public final DialogHelper this$0;

    public TransformContinuation(DialogHelper dialoghelper, Continuation continuation) {
        super(continuation);
        this.this$0 = dialoghelper;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= 0x80000000;
        return this.this$0.showDialogThen(null, null, null, this);
    }
}
