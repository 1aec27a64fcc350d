/*
 * Exception for codec failures that passes its message and optional cause to BaseException.
 */
package app.codec

import app.capture.save.BaseException

class CodecException(message: String, cause: Throwable?) : BaseException(message, cause)
