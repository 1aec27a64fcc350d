/*
 * Continuation holder whose m stores the resumed value, sets the sign bit of state and re-enters
 * e_2.T with two null arguments and itself.
 */
package app.http.engine;

import cx.c_2;

import ez.e_2;

public final class ClientContinuation extends c_2 {
    public HttpEngine L$0;
    public gv.d_2 L$1;
    public Object result;
    public int state;

    protected ClientContinuation() {
        super(null);
    }

    @Override
    public final Object m(Object receiver) {
        this.result = receiver;
        this.state |= Integer.MIN_VALUE;
        return e_2.T(null, null, this);
    }
}
