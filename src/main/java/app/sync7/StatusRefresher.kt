package app.sync7

import z20.ContentEvent

/** Asks the screen to refresh its status; every instance is a new event. */
class StatusRefresher : ContentEvent
