/*
 * A set typed as read-only whose runtime object is mutable, starting with only InputStream.
 */
package app.http2

import java.io.InputStream
import kotlin.reflect.KClass

val STREAM_TYPES: Set<KClass<*>> = mutableSetOf(InputStream::class)
