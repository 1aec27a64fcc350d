package app.state;

import androidx.compose.runtime.MutableState;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

public final class FloatStateSetter extends SuspendLambda implements Function2<Object, Object, Object> {
    public final float value;
    public final MutableState state;

    public FloatStateSetter(float value, MutableState state, Continuation completion) {
        super(2, completion);
        this.value = value;
        this.state = state;
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((FloatStateSetter) create((CoroutineScope) scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object scope, Continuation completion) {
        return new FloatStateSetter(value, state, completion);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(result);
        Float floatValue = value;
        state.setValue(floatValue);
        return Unit.INSTANCE;
    }
}
