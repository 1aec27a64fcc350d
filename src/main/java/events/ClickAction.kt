package events

/** A click on a screen's main button. */
class ClickAction
