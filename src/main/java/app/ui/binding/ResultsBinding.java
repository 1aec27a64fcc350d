/*
 * View-binding holder for a results screen with three AppCompatTextViews, a RecyclerView, a plain
 * View divider, a NestedScrollView and the root ConstraintLayout, all final and set once.
 */
package app.ui.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

public final class ResultsBinding {
    public final AppCompatTextView titleText;
    public final AppCompatTextView subtitleText;
    public final AppCompatTextView statusText;
    public final RecyclerView list;
    public final View divider;
    public final NestedScrollView scrollContainer;
    public final ConstraintLayout root;

    /**
     * Unlike the other bindings, root is the last parameter here rather than the first. The three
     * text views share a type, so their argument order decides which field each lands in.
     */
    public ResultsBinding(
            AppCompatTextView titleText,
            AppCompatTextView subtitleText,
            AppCompatTextView statusText,
            RecyclerView list,
            View divider,
            NestedScrollView scrollContainer,
            ConstraintLayout root) {
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.statusText = statusText;
        this.list = list;
        this.divider = divider;
        this.scrollContainer = scrollContainer;
        this.root = root;
    }
}
