package app.capture;

import cx.i_2;

import f1.l1_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import s00.NamedStore;
import s00.Store;

import tx.f0_2;

import ww.p_2;

public final class InitStoreNameAction extends i_2 implements Function2 {
    public final Store store;
    public final l1_2 name;

    public InitStoreNameAction(Store store, l1_2 name, ax.a_2 completion) {
        super(2, completion);
        this.store = store;
        this.name = name;
    }

    @Override
    public final Object H(Object scope, Object completion) {
        return ((InitStoreNameAction) j((f0_2) scope, (ax.a_2) completion)).m(Unit.a);
    }

    @Override
    public final ax.a_2 j(Object scope, ax.a_2 completion) {
        return new InitStoreNameAction(store, name, completion);
    }

    @Override
    public final Object m(Object data) {
        bx.a_2 suspended = bx.a_2.COROUTINE_SUSPENDED;
        p_2.b(data);
        Store current = store;
        if (current instanceof NamedStore) {
            l1_2 state = name;
            if ((String) state.getValue() == null) {
                state.setValue(((NamedStore) current).name);
            }
        }
        return Unit.a;
    }
}
