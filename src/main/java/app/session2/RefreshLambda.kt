package app.session2

import app.bootstrap2.AppInitializer
import app.camera4.ReceiveContext
import app.modes.AltMode
import app.modes.DefaultMode
import app.modes.ExtraMode
import app.modes.LoginFirstMode
import kotlinx.coroutines.flow.updateAndGet

/** Full refresh: rebuilds mode, status, user id and feedback e-mail from the session and list fetches. */
internal suspend fun AccountSyncService.refreshLambda(): Result<ReceiveContext> = runCatching {
    val newScope = if (!AppInitializer.getInstallId().isEmpty() && !AppInitializer.getUserId().isEmpty()) {
        // Read once, so the same pending flag drives both the session refresh and the mode choice.
        val hasPending = hasPendingEntries()
        val settings = refreshSession(hasPending).getOrThrow()

        val list = fetchRemoteList().getOrThrow()

        // An enabled list always wins. ExtraMode needs crossRegionIp explicitly true and no
        // pending entries.
        val mode = when {
            list.isEnabled -> AltMode.INSTANCE
            settings.crossRegionIp == true && !hasPending -> ExtraMode.INSTANCE
            else -> DefaultMode.INSTANCE
        }
        scope.value.copy(mode = mode, status = list.status, phone = AppInitializer.getUserId(), email = AppInitializer.getFeedbackEmail())
    } else {
        // With no install id or user id, status resets to 0.
        val settings = refreshSession(false).getOrThrow()
        scope.value.copy(mode = LoginFirstMode(settings.loginFirst), status = 0, phone = AppInitializer.getUserId(), email = AppInitializer.getFeedbackEmail())
    }

    scope.updateAndGet { newScope }
}
