package app.booking

/** Marker of the shared prefetch state. */
interface Prefetcher
