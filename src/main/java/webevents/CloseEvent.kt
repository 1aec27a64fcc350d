/*
 * A WebviewEvent without data, used as one shared instance.
 */
package webevents

object CloseEvent : WebviewEvent
