package syncstates

import events.UiEvent
import kotlinx.coroutines.flow.Flow
import syncrepo.SyncRepository

/** The states posted to [SyncRepository], as they arrive. */
fun SyncRepository.observeStates(): Flow<UiEvent> = states
