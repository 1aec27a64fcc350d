/*
 * Groups three serializers of any type, one for each position.
 */
package serializers

import kotlinx.serialization.KSerializer

interface TripleCodec {
    val first: KSerializer<*>
    val second: KSerializer<*>
    val third: KSerializer<*>
}
