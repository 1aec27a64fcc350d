package events

/** A state or one-off event a view model hands to its screen. */
interface UiEvent
