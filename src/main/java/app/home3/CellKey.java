package app.home3;

public final class CellKey extends Key {
    public final int column;
    public final int row;

    public CellKey(int column, int row) {
        this.column = column;
        this.row = row;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof CellKey)) {
            return false;
        }
        CellKey other = (CellKey) o;
        int column = other.column;
        if (this.column != column) {
            return false;
        }
        return row == other.row;
    }

    @Override
    public final int hashCode() {
        return column * 31 + row;
    }

    @Override
    public final String toString() {
        return new StringBuilder("HqxqnswwvzIseazbthkvWhpqktkm(x=").append(column).append(", y=").append(row).append(')').toString();
    }
}
