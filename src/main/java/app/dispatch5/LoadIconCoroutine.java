/*
 * A two-argument suspend block that builds a j_2 from an h_2 whose c field holds a fixed drawable
 * id, then passes it to the object returned by e1_2.e for the captured Context. H makes a fresh
 * copy through j with the new continuation and runs its body m at once. m finishes in one step and
 * returns Unit.
 */
package app.dispatch5;

import android.content.Context;

import androidx.lifecycle.e1_2;

import com.dorsanix.sivq.R;

import cx.i_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import app.imagerequest.h_2;
import app.imagerequest.j_2;

import tx.f0_2;

import ww.p_2;

public final class LoadIconCoroutine extends i_2 implements Function2 {
    public final Context context;

    public LoadIconCoroutine(Context context, ax.a_2 continuation) {
        super(2, continuation);
        this.context = context;
    }

    @Override
    public final Object H(Object scope, Object continuation) {
        // Casts both arguments, clones this block through j, and runs the clone's body with Unit
        // as the resumed value.
        return ((LoadIconCoroutine) this.j((f0_2) scope, (ax.a_2) continuation)).m(Unit.a);
    }

    @Override
    public final ax.a_2 j(Object scope, ax.a_2 continuation) {
        // Only the context carries over to the copy; the scope argument is ignored.
        return new LoadIconCoroutine(this.context, continuation);
    }

    @Override
    public final Object m(Object result) {
        bx.a_2 suspended = bx.a_2.COROUTINE_SUSPENDED;

        p_2.b(result);
        Context context = this.context;
        h_2 builder = new h_2(context);
        // The resource id is boxed into c before a() builds the request from the builder.
        builder.c = new Integer(R.drawable.zmpuviesoxanpboxpwcjsrkqu_loxkdepletcxhfyumxbzcj);
        j_2 request = builder.a();

        e1_2.e(context).b(request);

        return Unit.a;
    }
}
