package decoding

import descriptors.SerialDescriptor

/**
 * Tracks which elements of [descriptor] were read; bits past the last
 * element are pre-set so that only real elements count as missing.
 */
class BitMaskTracker
(@JvmField val descriptor: SerialDescriptor, @JvmField val readIfAbsent: (SerialDescriptor, Int) -> Boolean) {

    @JvmField
    var bitMask: Long
    @JvmField
    val extraBitMasks: LongArray

    companion object{
        @JvmField
        val EMPTY_ARRAY = LongArray(0)
    }
    init {
        val elementsCount = descriptor.elementsCount
        if (elementsCount <= Long.SIZE_BITS) {

            // With 3 elements, -1L shl 3 leaves bits 0..2 clear. 64 needs 0L because a shift by 64
            // wraps to a shift by 0.
            bitMask = if (elementsCount == Long.SIZE_BITS) 0L else -1L shl elementsCount
            extraBitMasks = Companion.EMPTY_ARRAY
        } else {

            bitMask = 0L
            // With 130 elements, 129 ushr 6 gives 2 extra longs. Since shl uses only 130 and 63 =
            // 2, bits 2..63 of the last long are preset.
            val extraArraySize = (elementsCount - 1) ushr 6
            extraBitMasks = LongArray(extraArraySize)
            if (elementsCount and 0x3F != 0) {

                extraBitMasks[extraArraySize - 1] = -1L shl elementsCount
            }
        }

    }
}
