package app.event

/** A user action on a page, resolved by PageViewModel into the page's state. */
interface ActionEvent
