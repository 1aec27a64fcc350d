package com.google.accompanist.permissions

/**
 * Computes a value derived from the permissions of [P]: kind 0 tells whether all are granted,
 * kind 1 lists the ones not granted, any other kind tells whether a rationale should be shown.
 */
class b_2(
    val P: c_2,
    val O: Int,
) : Function0<Any?> {

    fun a(): Boolean = when (O) {
        0 -> P.b.all {
            // Also true whenever the not-granted list in c is empty.
            it.d.value == h_2
        } || P.c.value.isEmpty()

        else -> P.b.any {
            // Any denied permission whose status has a set makes this true; granted ones never do.
            when (val status = it.d.value) {
                h_2 -> false
                is g_2 -> status.a
            }
        }
    }

    override fun invoke(): Any? = when (O) {
        0 -> a()

        1 -> P.b.filterNot {
            it.d.value == h_2
        }

        else -> a()
    }
}
