package app.widget

/** Marks a holder of a view group's overlay. */
interface OverlayAccess
