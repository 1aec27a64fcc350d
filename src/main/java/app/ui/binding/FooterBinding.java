/*
 * Holds the root ConstraintLayout and three AppCompatTextViews of a footer layout as final fields
 * set once in the constructor.
 */
package app.ui.binding;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

public final class FooterBinding {
    public final AppCompatTextView titleText;
    public final AppCompatTextView subtitleText;
    public final ConstraintLayout root;
    public final AppCompatTextView footerText;

    /**
     * All three text views share one type, so only argument order decides which field gets which
     * view.
     */
    public FooterBinding(
            ConstraintLayout root,
            AppCompatTextView titleText,
            AppCompatTextView subtitleText,
            AppCompatTextView footerText) {
        this.root = root;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.footerText = footerText;
    }
}
