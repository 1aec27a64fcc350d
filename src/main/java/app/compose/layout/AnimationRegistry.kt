package app.compose.layout

/** Marker interface (no members are called on it). */
interface AnimationRegistry
