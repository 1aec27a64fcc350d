/*
 * Single-method contract that returns an Android View through getContentView.
 */
package app.view.host;

import android.view.View;

public interface ViewHolderProvider {
    public View getContentView();
}
