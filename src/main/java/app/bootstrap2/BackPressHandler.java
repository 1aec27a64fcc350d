/*
 * A back-press callback created enabled whose handler does nothing, so while it is registered a
 * back press triggers no action here.
 */
package app.bootstrap2;

import androidx.activity.OnBackPressedCallback;

public final class BackPressHandler extends OnBackPressedCallback {
  public BackPressHandler(int priority) {
    super(true);
  }

  @Override
  public final void handleOnBackPressed() {}
}
