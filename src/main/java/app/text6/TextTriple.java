/*
 * Immutable holder of three strings; the one-argument constructor fills only text and leaves
 * primary and secondary null.
 */
package app.text6;

public final class TextTriple {
    public final String primary;

    public final String secondary;

    public final String text;

    public TextTriple(final String text) {
        this(null, null, text);
    }

    public TextTriple(final String primary, final String secondary, final String text) {
        this.primary = primary;
        this.secondary = secondary;
        this.text = text;
    }
}
