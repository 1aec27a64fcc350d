package async;

import cx.c_2;

import ww.n_2;

public final class SuspendResultWrapper extends c_2 {
    public Object result;
    public int index;
    public final ModulePreloader owner;

    public SuspendResultWrapper(ModulePreloader owner, ax.a_2 $completion) {
        super($completion);
        this.owner = owner;
    }

    @Override
    public final Object m(Object it) {
        this.result = it;
        this.index |= Integer.MIN_VALUE;
        Object preload = owner.preload(this);
        bx.a_2 coroutineSingletons = bx.a_2.COROUTINE_SUSPENDED;
        if (preload == coroutineSingletons) {
            return coroutineSingletons;
        }
        return new n_2<>(preload);
    }
}
