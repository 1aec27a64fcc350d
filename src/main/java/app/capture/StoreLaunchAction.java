package app.capture;

import cx.i_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import tx.f0_2;

import ww.p_2;

public final class StoreLaunchAction extends i_2 implements Function2 {
    public Object scope;
    public final BaseVmFragment store;

    public StoreLaunchAction(BaseVmFragment store, ax.a_2 completion) {
        super(2, completion);
        this.store = store;
    }

    @Override
    public final Object H(Object scope, Object completion) {
        return ((StoreLaunchAction) j((f0_2) scope, (ax.a_2) completion)).m(Unit.a);
    }

    @Override
    public final ax.a_2 j(Object scope, ax.a_2 completion) {
        StoreLaunchAction action = new StoreLaunchAction(store, completion);
        action.scope = scope;
        return action;
    }

    @Override
    public final Object m(Object data) {
        bx.a_2 suspended = bx.a_2.COROUTINE_SUSPENDED;
        p_2.b(data);
        f0_2 coroutineScope = (f0_2) this.scope;
        BaseVmFragment fragment;
        ez.e_2.X0(coroutineScope, null, 0, new RunStartup(fragment = store, null), 3);
        ez.e_2.X0(coroutineScope, null, 0, new RunStop(fragment, null), 3);
        return Unit.a;
    }
}
