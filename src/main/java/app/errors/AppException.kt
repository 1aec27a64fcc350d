/*
 * An Exception whose message is required and whose error code may be null.
 */
package app.errors

class AppException(override val message: String, val code: String?) : Exception(message)
