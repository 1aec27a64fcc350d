/*
 * Contract exposing a root view, an action view and a visibility value.
 */
package app.feed;

import android.view.View;

public interface ViewHolderContract {
    View getRootView();

    View getActionView();

    int getVisibility();
}
