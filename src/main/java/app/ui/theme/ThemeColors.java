/*
 * Marker interface that extends ViewHolderContract and declares nothing further.
 */
package app.ui.theme;

import app.feed.ViewHolderContract;

public interface ThemeColors extends ViewHolderContract {
}
