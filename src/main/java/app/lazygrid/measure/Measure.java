/*
 * Holds one int measurement that cannot change after construction.
 */
package app.lazygrid.measure;

public final class Measure {
    public final int value;

    public Measure(int value, int marker) {
        this.value = value;
    }
}
