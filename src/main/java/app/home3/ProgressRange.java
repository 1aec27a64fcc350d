package app.home3;

public final class ProgressRange {
    public final double max;
    public final double min;
    public final double current;
    public final double tolerance;

    public ProgressRange(double max, double min, double current, double tolerance) {
        this.max = max;
        this.min = min;
        this.current = current;
        this.tolerance = tolerance;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof ProgressRange)) {
            return false;
        }
        ProgressRange other = (ProgressRange) o;
        double max = other.max;
        if (Double.compare(this.max, max) != 0) {
            return false;
        }
        if (Double.compare(min, other.min) != 0) {
            return false;
        }
        if (Double.compare(current, other.current) != 0) {
            return false;
        }
        return Double.compare(tolerance, other.tolerance) == 0;
    }

    @Override
    public final int hashCode() {
        long maxBits = Double.doubleToLongBits(max);
        long minBits = Double.doubleToLongBits(min);
        long currentBits = Double.doubleToLongBits(current);
        long toleranceBits = Double.doubleToLongBits(tolerance);
        return (((int) (maxBits ^ maxBits >>> 32) * 31
                + (int) (minBits ^ minBits >>> 32)) * 31
                + (int) (currentBits ^ currentBits >>> 32)) * 31
                + (int) (toleranceBits ^ toleranceBits >>> 32);
    }

    @Override
    public final String toString() {
        return "KrsjrvvzxkkgzQvgjfdYrpngugQmpzirkbqzvlvNyutdd(max=" + max + ", min=" + min + ", current=" + current
                + ", inojveEgmvydwbArihoaafrhaAwghysri=" + tolerance + ")";
    }
}
