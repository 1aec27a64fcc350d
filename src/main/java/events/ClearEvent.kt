package events

/** Clears what the screen shows. */
class ClearEvent : UiEvent
