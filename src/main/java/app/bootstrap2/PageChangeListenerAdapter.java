/*
 * A ViewPager2 page callback whose page-selected handler does nothing with the position.
 */
package app.bootstrap2;

import androidx.viewpager2.widget.ViewPager2;

public final class PageChangeListenerAdapter extends ViewPager2.OnPageChangeCallback {
  @Override
  public final void onPageSelected(int position) {}
}
