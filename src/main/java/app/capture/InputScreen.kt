/*
 * A screen that accepts one text value through submit.
 */
package app.capture

interface InputScreen {
    fun submit(value: String)
}
