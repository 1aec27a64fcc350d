/*
 * A WebviewEvent carrying one flag; equality compares enabled.
 */
package webevents

data class ToggleEvent(val enabled: Boolean) : WebviewEvent
