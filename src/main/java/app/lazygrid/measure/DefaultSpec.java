/*
 * Singleton MeasureSpec adding no members, shared through INSTANCE.
 */
package app.lazygrid.measure;

public final class DefaultSpec implements MeasureSpec {
    public final static DefaultSpec INSTANCE = new DefaultSpec();
}
