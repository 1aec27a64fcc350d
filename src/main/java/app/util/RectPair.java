package app.util;

import android.graphics.Rect;

/**
 * Container to ease passing around a tuple of two objects. This object provides a sensible
 * implementation of equals(), returning true if equals() is true on each of the contained
 * objects.
 */
public final class RectPair {
    public final Object first;
    public final Object second;

    public RectPair(Rect first, Rect second) {
        this.first = first;
        this.second = second;
    }

    @Override
    public final boolean equals(Object object) {
        if (!(object instanceof RectPair)) {
            return false;
        }

        RectPair other = (RectPair) object;
        // Equal only to another RectPair whose first and second each compare equal through
        // ObjectUtils.equal.
        return ObjectUtils.equal(other.first, this.first) && ObjectUtils.equal(other.second, this.second);
    }

    @Override
    public final int hashCode() {
        Object obj = this.first;
        int firstHash = obj == null ? 0 : obj.hashCode();
        Object obj2 = this.second;
        // XOR of both hashes with null counted as 0, so swapped pairs hash alike and equal halves
        // hash to 0.
        return (obj2 != null ? obj2.hashCode() : 0) ^ firstHash;
    }

    @Override
    public final String toString() {
        return "Pair{" + this.first + " " + this.second + "}";
    }
}
