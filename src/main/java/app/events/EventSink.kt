package app.events

/** Where the prefetch state reports its events. */
interface EventSink
