package app.dialog4

/** Base of MessageState. */
abstract class StateObject
