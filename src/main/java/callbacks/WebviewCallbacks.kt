/*
 * Exposes a controller that can close, enable or disable its target.
 */
package callbacks

interface WebviewCallbacks {
    val controller: Controller

    interface Controller {
        fun close()
        fun enable()
        fun disable()
    }
}
