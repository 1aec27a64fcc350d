package data

/** Marker of the app's repositories. */
interface Repository
