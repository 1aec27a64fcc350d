package app.service

/** Marker of the app's data-layer services. */
interface CacheService
