/*
 * Restart modes; DEFAULT is the only value declared.
 */
package app.restart

enum class RestartMode {
    DEFAULT,
}
