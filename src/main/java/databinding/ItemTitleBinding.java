package databinding;

import android.view.View;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * Binding shared by the one-child item rows: kind 4 is the title row (its child is the title
 * TextView), kind 2 the image row of SelectableAdapter (its child is the image).
 */
public final class ItemTitleBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;
    public final int kind;
    @NonNull
    public final View child;

    public ItemTitleBinding(@NonNull ConstraintLayout rootView, int kind, @NonNull View child) {
        this.rootView = rootView;
        this.kind = kind;
        this.child = child;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public TextView getTitle() {
        return (TextView) child;
    }
}
