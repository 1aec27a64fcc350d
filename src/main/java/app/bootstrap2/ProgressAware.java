/*
 * An AppRow that also reports a count through getCount.
 */
package app.bootstrap2;

import listing.AppRow;

public interface ProgressAware extends AppRow {
  int getCount();
}
