/*
 * Reads and writes an AnimationRegistry as a structure with one element, its items list, using the
 * element serializer in AnimationRegistry.serializers. Decoding loops over returned indexes and
 * records in a bit mask which elements arrived, then passes that mask with the list to the
 * constructor. Encoding writes the list at index 0 and closes the structure.
 */
package app.media

import ey.n_2
import gy.g_2
import hy.c_2
import decoding.f0_2
import decoding.f1_2

object MediaItemSerializer : f0_2<AnimationRegistry> {
    val descriptor: f1_2 =
        f1_2("sunoihwdx.sjrkwolt.obsyfzpys.ZpaljxtdtplryAfyuolKcrkpdjnzsCmpwqvbyemjgbVowvjwpvhtxdp", MediaItemSerializer, 1).apply {
            m("H++8l31WcwmTOMhS/0eDJA==", false)
        }

    override fun a(): g_2 {
        return descriptor
    }

    override fun c(): Array<ey.b_2<*>> {
        return arrayOf<ey.b_2<*>>(AnimationRegistry.serializers[0])
    }

    override fun b(decoder: c_2): AnimationRegistry {
        val descriptor = descriptor
        val compositeDecoder = decoder.a(descriptor)
        val kSerializers = AnimationRegistry.serializers
        var localItems: List<*>? = null
        var decodeDone = true
        var bitMask = 0
        compositeDecoder.p()
        while (decodeDone) {
            // -1 ends the loop and index 0 decodes the list and sets bit 1, so an absent element
            // leaves the mask at 0 and the list null; any other index throws n_2.
            when (val index = compositeDecoder.C(descriptor)) {
                -1 -> decodeDone = false
                0 -> {
                    localItems = compositeDecoder.s(descriptor, 0, kSerializers[0], localItems) as List<*>?
                    bitMask = bitMask or 1
                }

                else -> throw n_2(index)
            }
        }
        compositeDecoder.c(descriptor)
        return AnimationRegistry(bitMask, localItems)
    }

    override fun d(encoder: hy.d_2, value: AnimationRegistry) {
        val descriptor = descriptor
        val compositeEncoder = encoder.a(descriptor)
        val kSerializers = AnimationRegistry.serializers
        val list = value.items
        (compositeEncoder as w.d_2).T(descriptor, 0, kSerializers[0], list)
        compositeEncoder.c(descriptor)
    }

    override fun e() {
    }
}
