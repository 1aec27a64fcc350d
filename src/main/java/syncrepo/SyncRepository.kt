package syncrepo

import events.UiEvent
import kotlinx.coroutines.flow.MutableSharedFlow

/** The page sync states the coordinators show; ServiceLocator keeps the one shared instance. */
class SyncRepository {
    val states = MutableSharedFlow<UiEvent>(extraBufferCapacity = 16)
}
