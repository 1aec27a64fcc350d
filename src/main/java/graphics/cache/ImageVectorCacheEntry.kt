/*
 * Pairs an f_2 value with an Int of flags so the pair can act as a value key; equals and hashCode
 * both use the two properties.
 */
package graphics.cache

import z1.f_2

class ImageVectorCacheEntry(val imageVector: f_2, val configFlags: Int) {
    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }

        if (other !is ImageVectorCacheEntry) {
            return false
        } else if (this.imageVector != other.imageVector) {
            return false
        } else {
            return this.configFlags == other.configFlags
        }
    }

    override fun hashCode(): Int {
        val imageVectorHash = this.imageVector.hashCode()
        // The hash is imageVector's hash times 31 plus configFlags, consistent with equals.
        return imageVectorHash * 31 + this.configFlags
    }

    override fun toString(): String =
        "ImageVectorEntry(imageVector=" + this.imageVector + ", configFlags=" + this.configFlags + ')'
}
