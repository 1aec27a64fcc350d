package com.google.accompanist.permissions

import androidx.activity.result.ActivityResultLauncher
import app.database.CertificateChain
import state.DerivedState

class c_2(
    mutablePermissions: List<f_2>
) : a_2 {
    /**
     * Must be assigned before b() runs, or b() throws.
     */
    var e: ActivityResultLauncher<Array<String>>? = null

    val a: List<f_2> = mutablePermissions
    val b: List<f_2> = mutablePermissions
    /**
     * Kind 1 lists not-granted permissions; d reads it, so an empty list also counts as all
     * granted.
     */
    val c: DerivedState<List<f_2>> = CertificateChain.derivedStateOf(b_2(this, 1))
    val d: DerivedState<Boolean> = CertificateChain.derivedStateOf(b_2(this, 0))

    init {
        // The rationale state is created but not kept.
        CertificateChain.derivedStateOf(b_2(this, 2))
    }

    fun a(): Boolean = d.value

    /**
     * Launches the request for all permissions; fails when no launcher has been set.
     */
    fun b() {
        e?.launch(
            b.map { it.a }.toTypedArray()
        ) ?: throw IllegalStateException("ActivityResultLauncher cannot be null")
    }
}
