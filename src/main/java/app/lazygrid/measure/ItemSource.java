/*
 * Supplies a list of items together with their count.
 */
package app.lazygrid.measure;

import java.util.List;

public abstract interface ItemSource {
    abstract public List getItems();

    abstract public int getItemCount();
}
