package app.animation;

/**
 * Subclasses supply the state, the flags, the index mapping and the item count.
 */
public abstract class LayoutState {
    public abstract StateSnapshot getCurrentState();

    public abstract boolean isEnabled();

    public abstract boolean isVisible();

    public abstract int mapIndex(int index);

    public abstract int getItemCount();
}
