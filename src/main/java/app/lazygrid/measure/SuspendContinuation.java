/*
 * Continuation frame for LayoutNode.measure: when resumed it stores the result, sets the top bit
 * of resumeLabel and re-enters measure with null arguments and itself, so measure can tell it is
 * resuming this frame rather than starting fresh.
 */
package app.lazygrid.measure;

import app.dispatch4.MutableStateFlow;

import coroutines.Continuation;
import coroutines.jvm.ContinuationImpl;

import kotlin.jvm.functions.Function2;

public final class SuspendContinuation extends ContinuationImpl {
    public final LayoutNode owner;
    public int resumeLabel;
    public Object result;
    public MutableStateFlow mutex;
    public Function2 action;
    public LayoutNode node;

    public SuspendContinuation(LayoutNode owner, Continuation completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.resumeLabel |= 0x80000000;
        return this.owner.measure(null, null, this);
    }
}
