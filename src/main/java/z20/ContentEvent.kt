package z20

/** An effect the launch screen's view model hands to its screen. */
interface ContentEvent
