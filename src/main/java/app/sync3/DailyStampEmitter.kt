/*
 * Collects Boolean values for SyncManager but never reads them. Each emission stores the current
 * day number in shared preferences, may post a bond-detached event, flips the owner's started flag
 * and sends an EmptyResponse for the key.
 */
package app.sync3

import app.bootstrap2.AppInitializer
import app.events.OnBondDetachedUseCase
import kotlinx.coroutines.flow.FlowCollector
import services.AppServices

class DailyStampEmitter(
    val enabled: Boolean,
    val key: String,
    val owner: SyncManager,
) : FlowCollector<Boolean> {
    override suspend fun emit(value: Boolean) {
        val store = AppInitializer.getSharedStorage()
        // Day number since the epoch
        val worldTime = System.currentTimeMillis() / 86_400_000L
        store.preferences.edit().putLong(AppServices.cipher().decrypt("aZHf5R5gC4Y9oaFRi9vQt+Jcnvh8Lg+Pg7XBdcGZaWY="), worldTime).apply()

        val shouldPostError = !enabled || key == "HonhfqbniLtdlkkmupbckErhbncWzbwpopzqapCnogazzetbj"
        if (shouldPostError) {
            owner.postState(OnBondDetachedUseCase(key))
        }

        // Flipping the flag lets startSession run again after it had set started to true.
        owner.started = !owner.started
        val tag = key
        owner.setAsyncState(tag, EmptyResponse())
    }
}
