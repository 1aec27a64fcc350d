package app.state;

import cx.i_2;

import f1.l1_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import tx.f0_2;

import ww.p_2;

public final class FloatStateSetter extends i_2 implements Function2 {
    public final float value;
    public final l1_2 state;

    public FloatStateSetter(float value, l1_2 state, ax.a_2 completion) {
        super(2, completion);
        this.value = value;
        this.state = state;
    }

    @Override
    public final Object H(Object scope, Object completion) {
        return ((FloatStateSetter) j((f0_2) scope, (ax.a_2) completion)).m(Unit.a);
    }

    @Override
    public final ax.a_2 j(Object scope, ax.a_2 completion) {
        return new FloatStateSetter(value, state, completion);
    }

    @Override
    public final Object m(Object result) {
        bx.a_2 suspended = bx.a_2.COROUTINE_SUSPENDED;
        p_2.b(result);
        Float floatValue = value;
        state.setValue(floatValue);
        return Unit.a;
    }
}
