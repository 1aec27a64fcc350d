package app.home3;

public final class TimedCellKey extends Key {
    public final int column;
    public final int row;
    public final long timestamp;

    public TimedCellKey(int column, int row, long timestamp) {
        this.column = column;
        this.row = row;
        this.timestamp = timestamp;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof TimedCellKey)) {
            return false;
        }
        TimedCellKey other = (TimedCellKey) o;
        int column = other.column;
        if (this.column != column) {
            return false;
        }
        if (row != other.row) {
            return false;
        }
        return timestamp == other.timestamp;
    }

    @Override
    public final int hashCode() {
        int result = (column * 31 + row) * 31;
        long timestamp = this.timestamp;
        return result + (int) (timestamp ^ timestamp >>> 32);
    }

    @Override
    public final String toString() {
        return new StringBuilder("EprloyvdRumvaytfXpsnvdxut(x=").append(column).append(", y=").append(row)
                .append(", yqhgrcfguwyTuvwrTjwtdZruukzgVbegscgkn=").append(timestamp).append(')').toString();
    }
}
