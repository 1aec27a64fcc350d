/*
 * An abstract base that holds a text slice: the source sequence, its start and end bounds, and a
 * length.
 */
package app.text3;

public abstract class TextRange {
    public final CharSequence text;
    public final int start;
    public final int length;
    public final int end;

    /**
     * The arguments come as start, end, text, length; length is not computed from start and end.
     */
    public TextRange(int start, int end, CharSequence text, int length) {
        this.start = start;
        this.end = end;
        this.text = text;
        this.length = length; }}
