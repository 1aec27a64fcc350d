package form;

import cx.c_2;

public final class LoadCoroutine extends c_2 {
    public SessionViewModel first;
    public SessionViewModel second;
    public Object result;
    public int index;
    public final SessionViewModel owner;

    public LoadCoroutine(SessionViewModel owner, ax.a_2 $completion) {
        super($completion);
        this.owner = owner;
    }

    @Override
    public final Object m(Object $result) {
        this.result = $result;
        this.index |= Integer.MIN_VALUE;
        return owner.handleIntent(null, this);
    }
}
