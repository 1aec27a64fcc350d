package pageintents

import app.data.ViewIntent

/** Asks the coordinator to show its page. */
class PageAction : ViewIntent
