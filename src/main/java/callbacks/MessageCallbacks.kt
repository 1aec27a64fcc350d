/*
 * Exposes a controller whose one action shows a message string.
 */
package callbacks

interface MessageCallbacks {
    val controller: Controller

    interface Controller {
        fun showMessage(message: String)
    }
}
