/*
 * Interface constant holding one shared ItemReselectedListener built with argument 12.
 */
package app.ui4;

import app.navigation.ItemReselectedListener;

public interface PoolDefaults {
   ItemReselectedListener DEFAULT_POOL = new ItemReselectedListener(12);
}
