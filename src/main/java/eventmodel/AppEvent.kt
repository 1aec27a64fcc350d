package eventmodel

/** An event posted on the app-wide EventBus. */
interface AppEvent
