/*
 * Resume state for a suspended k1_2.n1 call, created with no parent continuation: m stores the
 * result, sets label's top bit and calls n1 with null and itself.
 */
package app.repo;

import app.ui.k1_2;

import cx.c_2;

public final class ServiceCallState extends c_2 {
    public Object result;
    public int label;
    public HttpClientCall call;

    protected ServiceCallState() {
        super(null);
    }

    @Override
    public final Object m(Object result) {
        this.result = result;
        this.label |= -2147483648;
        return k1_2.n1(null, this);
    }
}
