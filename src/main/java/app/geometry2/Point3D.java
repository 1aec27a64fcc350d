/*
 * Immutable 3-D point of doubles with value equality. equals compares each coordinate with
 * Double.compare, so NaN equals NaN and 0.0 differs from -0.0. hashCode folds each coordinate's
 * bit pattern so equal points hash equally.
 */
package app.geometry2;

public final class Point3D {
    public final double x;
    public final double y;
    public final double z;

    public Point3D(double x, double y, double z) {
        this.x = x;
        this.y = y;
        this.z = z;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof Point3D)) {
            return false;
        } else {
            Point3D otherPoint = (Point3D) other;
            if (Double.compare(this.x, otherPoint.x) != 0) {
                return false;
            } else if (Double.compare(this.y, otherPoint.y) != 0) {
                return false;
            } else {
                return Double.compare(this.z, otherPoint.z) == 0;
            }
        }
    }

    @Override
    public final int hashCode() {
        long bits = Double.doubleToLongBits(this.x);
        // Folds the 64-bit pattern into 32 bits by XORing the high half onto the low half, as
        // Double.hashCode does.
        int xHash = (int) (bits ^ bits >>> 32);
        bits = Double.doubleToLongBits(this.y);
        int yHash = (int) (bits ^ bits >>> 32);
        bits = Double.doubleToLongBits(this.z);
        // Combines with multiplier 31: for coordinate hashes 1, 2 and 3 the result is
        // (1*31+2)*31+3 = 1026.
        return (xHash * 31 + yHash) * 31 + (int) (bits ^ bits >>> 32);
    }

    @Override
    public final String toString() {
        return "ZipvoqlioBveennkzulepCkvxxxdouipJadkwrmqdzthwBkabngdoplpd(qepjsaikdkcJuidjVilscjvVqyzpniuh=" + this.x + ", polnyIfgqykgnlLpzlcGuktbykgqre=" + this.y + ", ipnobbLfsmznwecYilbrrdlNktfxaxpwpaJymtdgfnpvny=" + this.z + ")";
    }
}
