package app.cache

/** Marker of the app's data-layer services. */
interface CacheService
