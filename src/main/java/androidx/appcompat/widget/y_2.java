package androidx.appcompat.widget;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * Binding shared by the five-child item rows; c to g are the children in lookup order.
 * Kind 6: image, inner layout, title, edit text, label (EditableItemAdapter).
 * Kind 7: icon, title, subtitle, list, selected marker (ImageItemAdapter).
 */
public final class y_2 implements ViewBinding {
    public final int a;
    @NonNull
    public final ConstraintLayout b;
    @NonNull
    public final View c;
    @NonNull
    public final View d;
    @NonNull
    public final View e;
    @NonNull
    public final View f;
    @NonNull
    public final View g;

    public y_2(@NonNull ConstraintLayout root, @NonNull View c, @NonNull View d, @NonNull View e,
            @NonNull View f, @NonNull View g, int kind) {
        this.a = kind;
        this.b = root;
        this.c = c;
        this.d = d;
        this.e = e;
        this.f = f;
        this.g = g;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return b;
    }
}
