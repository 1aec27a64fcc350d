/*
 * Continuation frame for ConfigLoader.loadConfig: on resume it stores the result, sets the sign
 * bit of label and calls loadConfig again with this frame.
 */
package app.flow11;

import app.bridge.CoroutineSingletons;
import continuations.ContinuationImpl;
import coroutines.Continuation;
import stdlib.Result;

public final class FlowCollectContinuation extends ContinuationImpl {

    public Object result;
    public int label;
    public final ConfigLoader owner;

    public FlowCollectContinuation(ConfigLoader cl, Continuation continuation) {
        super(continuation);
        this.owner = cl;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        Object myLoadConfig = this.owner.loadConfig(this);
        // A suspension marker is passed up unchanged; any finished value is wrapped in a new
        // Result before being returned.
        if (myLoadConfig == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return myLoadConfig;
        }
        return new Result(myLoadConfig);
    }
}
