package app.data2

import events.UiEvent

/** A state without payload, posted by a view model that has nothing to show but the change. */
class EmptyPayloadHandler : UiEvent
