package androidx.appcompat.widget;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/** Binding of the editable form row (FormFieldAdapter, EditableItemViewHolder) and the photo info dialog. */
public final class e4_2 implements ViewBinding {
    @NonNull
    public final ConstraintLayout a;
    /** The inner layout; taps on it open the row's link. */
    @NonNull
    public final View b;
    @NonNull
    public final View c;
    @NonNull
    public final View d;
    /** The label under the field. */
    @NonNull
    public final View e;
    @NonNull
    public final View f;
    /** The title above the field. */
    @NonNull
    public final View g;

    public e4_2(@NonNull ConstraintLayout root, @NonNull ImageFilterView icon,
            @NonNull ConstraintLayout inner, @NonNull View divider, @NonNull AppCompatTextView title,
            @NonNull AppCompatEditText input, @NonNull AppCompatTextView label) {
        this.a = root;
        this.c = icon;
        this.b = inner;
        this.d = divider;
        this.g = title;
        this.f = input;
        this.e = label;
    }

    /** Binding of the photo info dialog (PhotoInfoDialog): b..g in layout order. */
    public e4_2(@NonNull ConstraintLayout root, @NonNull AppCompatTextView title,
            @NonNull ImageFilterView image, @NonNull AppCompatTextView message,
            @NonNull AppCompatTextView decline, @NonNull androidx.recyclerview.widget.RecyclerView list,
            @NonNull AppCompatTextView accept) {
        this.a = root;
        this.b = title;
        this.c = image;
        this.d = message;
        this.e = decline;
        this.f = list;
        this.g = accept;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return a;
    }
}
