package com.dorsanix.sivq.ui.feature.notification.result.activity

import android.app.Activity
import androidx.navigation.NavController
import androidx.navigation.Navigation
import com.dorsanix.sivq.R
import tracking.ActivityRegistry

/** Finds the host screen's navigation. */
object StoryApp {
    /** The NavController of the NavHost in the most recently created host activity. */
    @JvmStatic
    fun getHostNavController(): NavController {
        val host: Activity = ActivityRegistry.activities.last { it is NotifyResultActivity }
        return Navigation.findNavController(host, R.id.ckj_kslqna_rxe)
    }
}
