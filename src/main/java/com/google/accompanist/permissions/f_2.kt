/*
 * Holds one permission's current status in snapshot state, computed from a grant check on the
 * context and, when the permission is not granted, the activity's rationale flag; calling b()
 * recomputes the status and writes it into d.
 */
package com.google.accompanist.permissions

import android.app.Activity
import android.content.Context
import android.content.pm.PackageManager
import compat.PermissionChecks
import runtime.SnapshotState
import snapshots.StateFactory

class f_2(
    @JvmField val a: String,
    @JvmField val b: Context,
    @JvmField val c: Activity,
) {
    /**
     * Seeded with a() during construction and refreshed by b().
     */
    @JvmField
    val d: SnapshotState = StateFactory.create(a())

    // Granted when the permission is held, otherwise denied with the rationale flag
    fun a(): i_2 = when {
        PermissionChecks.checkSelfPermission(b, a) == PackageManager.PERMISSION_GRANTED ->
            h_2.a
        else -> g_2(PermissionChecks.shouldShowRequestPermissionRationale(c, a))
    }

    fun b() {
        d.value = a()
    }
}
