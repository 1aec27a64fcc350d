package app.request

/** Base of the tagged result requests a view model receives. */
abstract class RequestBase
