package app.bootstrap2;

import pager.PageChangeCallback;

public final class PageChangeListenerAdapter extends PageChangeCallback {
  @Override
  public final void onPageChanged(int position) {}
}
