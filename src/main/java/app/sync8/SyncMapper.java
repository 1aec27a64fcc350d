/*
 * Stateless one-argument function shared through INSTANCE. The argument must be a String or null.
 * It becomes a StatusException with 0 as its first argument, and the failure is passed through
 * Results.box.
 */
package app.sync8;

import kotlin.ResultKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import app.http.StatusException;
import app.result.Results;

// ── Wraps a message into a failed Result ────

public final class SyncMapper extends Lambda implements Function1 {

    public static final SyncMapper INSTANCE = new SyncMapper();

    public SyncMapper() {
        super(1);
    }

    @Override
    public final Object invoke(Object message) {
        return Results.box(ResultKt.createFailure(new StatusException(0, (String) message)));
    }
}
