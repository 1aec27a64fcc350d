/*
 * Holds the root ConstraintLayout and two child views found by id. inflate inflates one layout and
 * binds it through c, which always produces the list dialog form, kind 0.
 */
package com.google.firebase.messaging;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * View binding of two layouts: the splash screen (kind 2: Q is the progress indicator, R the
 * fragment container) and the list dialog (kind 0: Q is the list, R the content panel).
 */
public final class g_2 implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final View Q;

    @NonNull
    public final View R;

    /**
     * c always sets 0; any other value comes from a caller of the public constructor.
     */
    public final int kind;

    public g_2(@NonNull ConstraintLayout rootView, @NonNull View Q, @NonNull View R, int kind) {
        this.rootView = rootView;
        this.Q = Q;
        this.R = R;
        this.kind = kind;
    }

    /**
     * Returns the same root as getRoot.
     */
    @NonNull
    public ConstraintLayout d() {
        return rootView;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static g_2 inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The root is inflated unattached so c can bind it before it is added. With attachToParent
        // true, parent must be non-null or addView throws NullPointerException.
        View root = inflater.inflate(com.dorsanix.sivq.R.layout.hrmxzebd_klinnz_hynxa_jfqnu_rzvcm, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return c(root);
    }

    /** Binds the list dialog layout. */
    @NonNull
    public static g_2 c(@NonNull View rootView) {
        // The lookups run in order and id keeps the last one tried, so the exception names the
        // first missing view: items first, then panel.
        int id = com.dorsanix.sivq.R.id.list_dialog_items;
        RecyclerView items = ViewBindings.findChildViewById(rootView, id);
        if (items != null) {
            id = com.dorsanix.sivq.R.id.list_dialog_panel;
            ConstraintLayout panel = ViewBindings.findChildViewById(rootView, id);
            if (panel != null) {
                // The cast requires the root itself to be a ConstraintLayout; any other root type
                // throws ClassCastException.
                return new g_2((ConstraintLayout) rootView, items, panel, 0);
            }
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
