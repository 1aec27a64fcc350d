/*
 * Saved state for a suspended HttpClientCall.execute call, with slots for a RequestData and a
 * call; on resume m records the result, sets label's top bit and re-enters execute with null and
 * itself.
 */
package app.repo;

import cx.c_2;

import network.RequestData;

public final class RepoFetchState extends c_2 {
    public Object result;
    public int label;
    public RequestData request;
    public HttpClientCall call;
    public final HttpClientCall owner;

    public RepoFetchState(HttpClientCall owner, ax.a_2 continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object m(Object result) {
        this.result = result;
        this.label |= -2147483648;
        return this.owner.execute(null, this);
    }
}
