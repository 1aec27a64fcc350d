package app.session2

import app.camera4.ReceiveContext
import app.modes.AltMode
import app.modes.DefaultMode
import app.modes.ExtraMode
import app.modes.LoginFirstMode
import kotlinx.coroutines.flow.updateAndGet

/** Full refresh: rebuilds mode, status, user id and feedback e-mail from the session and list fetches. */
internal suspend fun AccountSyncService.refreshLambda(): Result<ReceiveContext> = runCatching {
    val newScope = if (!appInitializer.getInstallId().isEmpty() && !appInitializer.getUserId().isEmpty()) {
        // Read once, so the same pending flag drives both the session refresh and the mode choice.
        val hasPending = hasPendingEntries()
        val settings = refreshSession(hasPending).getOrThrow()

        val list = fetchRemoteList().getOrThrow()

        // An enabled list always wins. ExtraMode needs crossRegionIp explicitly true and no
        // pending entries.
        val mode = when {
            list.enabled -> AltMode
            settings.crossRegionIp == true && !hasPending -> ExtraMode
            else -> DefaultMode
        }
        scope.value.copy(mode, list.status, appInitializer.getUserId(), appInitializer.getFeedbackEmail())
    } else {
        // With no install id or user id, status resets to 0. A null loginFirstSwitch counts as
        // false.
        val settings = refreshSession(false).getOrThrow()
        scope.value.copy(LoginFirstMode(settings.loginFirstSwitch == true), 0, appInitializer.getUserId(), appInitializer.getFeedbackEmail())
    }

    scope.updateAndGet { newScope }
}
