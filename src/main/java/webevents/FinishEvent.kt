/*
 * A data-free WebviewEvent; its single instance compares by identity.
 */
package webevents

object FinishEvent : WebviewEvent
