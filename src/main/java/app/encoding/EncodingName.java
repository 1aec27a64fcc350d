/*
 * Wraps a required non-null name as a value object. Equality and hash code follow the name string,
 * and toString renders it as Encoding{name="..."}.
 */
package app.encoding;

import app.util3.CameraInteropUtils;

public final class EncodingName {
    public final String name;

    public EncodingName(String name) {
        // A null name is rejected here, so equals and hashCode can dereference name without a
        // check.
        if (name != null) {
            this.name = name;
        } else {
            throw new NullPointerException("name is null");
        }
    }

    @Override
    public final boolean equals(Object obj) {
        return this == obj || ((obj instanceof EncodingName) && this.name.equals(((EncodingName) obj).name));
    }

    @Override
    public final int hashCode() {
        return this.name.hashCode() ^ 1000003;
    }

    @Override
    public final String toString() {
        return CameraInteropUtils.concatStrings(new StringBuilder("Encoding{name=\""), this.name, "\"}");
    }
}
