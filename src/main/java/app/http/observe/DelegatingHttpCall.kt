/*
 * Stands in for an existing call object: b() returns the supplied call and c() the supplied
 * content, while the coroutine context, a(), d(), e(), f() and g() all forward to origin.
 */
package app.http.observe

import app.http3.c_2
import io.ktor.utils.io.n_2
import io.ktor.utils.io.q_2
import jv.m_2
import jv.t_2
import jv.u_2
import kotlin.coroutines.CoroutineContext

class DelegatingHttpCall(
    val call: xu.c_2,
    content: n_2,
    val origin: c_2
) : c_2() {

    val content: q_2 = content

    override
    val coroutineContext: CoroutineContext = origin.coroutineContext

    override
    fun a(): m_2 = origin.a()

    override
    fun b(): xu.c_2 = call

    override
    fun c(): q_2 = content

    override
    fun d(): qv.b_2 = origin.d()

    override
    fun e(): qv.b_2 = origin.e()

    override
    fun f(): u_2 = origin.f()

    override
    fun g(): t_2 = origin.g()
}
