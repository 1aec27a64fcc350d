/*
 * A WebviewEvent object with no fields and one instance.
 */
package webevents

object StartEvent : WebviewEvent
