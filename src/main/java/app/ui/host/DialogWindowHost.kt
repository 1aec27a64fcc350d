package app.ui.host

/** Marks a screen shown as a dialog window: it drives the host activity's loading indicator and pull-to-refresh. */
interface DialogWindowHost
