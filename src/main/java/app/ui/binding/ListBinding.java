/*
 * View-binding holder for a list screen, keeping final references to two ConstraintLayouts, five
 * AppCompatTextViews, two RecyclerViews and a NestedScrollView. The constructor copies each
 * parameter into the field of the same name and does no lookup or validation, so the references
 * stay fixed once built.
 */
package app.ui.binding;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

public final class ListBinding {
    public final AppCompatTextView titleText;
    public final AppCompatTextView subtitleText;
    public final RecyclerView primaryList;
    public final AppCompatTextView emptyText;
    public final AppCompatTextView errorText;
    public final NestedScrollView scrollContainer;
    public final ConstraintLayout root;
    public final AppCompatTextView headerText;
    public final RecyclerView secondaryList;
    public final ConstraintLayout container;

    /**
     * The root and container layouts, the two RecyclerViews and the five text views each share a
     * type. Passing any pair out of order still compiles but binds the wrong views.
     */
    public ListBinding(
            ConstraintLayout root,
            AppCompatTextView titleText,
            AppCompatTextView subtitleText,
            RecyclerView primaryList,
            AppCompatTextView emptyText,
            AppCompatTextView errorText,
            NestedScrollView scrollContainer,
            AppCompatTextView headerText,
            RecyclerView secondaryList,
            ConstraintLayout container) {
        // Root and container are both stored and must be kept distinct by the caller.
        this.root = root;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.primaryList = primaryList;
        this.emptyText = emptyText;
        this.errorText = errorText;
        this.scrollContainer = scrollContainer;
        this.headerText = headerText;
        this.secondaryList = secondaryList;
        this.container = container;
    }
}
