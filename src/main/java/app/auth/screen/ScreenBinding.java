package app.auth.screen;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.dorsanix.sivq.R;

/** View binding of the selection list dialog layout. */
public final class ScreenBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final AppCompatTextView actionView;

    @NonNull
    public final AppCompatTextView confirmButton;

    @NonNull
    public final RecyclerView itemList;

    @NonNull
    public final AppCompatTextView subtitleView;

    @NonNull
    public final AppCompatTextView titleView;

    private ScreenBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatTextView actionView,
            @NonNull AppCompatTextView confirmButton, @NonNull RecyclerView itemList,
            @NonNull AppCompatTextView subtitleView, @NonNull AppCompatTextView titleView) {
        this.rootView = rootView;
        this.actionView = actionView;
        this.confirmButton = confirmButton;
        this.itemList = itemList;
        this.subtitleView = subtitleView;
        this.titleView = titleView;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ScreenBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.rslojjud_aahdrlj_gczrs_uekbbyc_fdvqhwu_ukzrr, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ScreenBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.auth_flow_action;
            AppCompatTextView actionView = ViewBindings.findChildViewById(rootView, id);
            if (actionView == null) {
                break missingId;
            }
            id = R.id.auth_flow_confirm;
            AppCompatTextView confirmButton = ViewBindings.findChildViewById(rootView, id);
            if (confirmButton == null) {
                break missingId;
            }
            id = R.id.auth_flow_items;
            RecyclerView itemList = ViewBindings.findChildViewById(rootView, id);
            if (itemList == null) {
                break missingId;
            }
            id = R.id.auth_flow_subtitle;
            AppCompatTextView subtitleView = ViewBindings.findChildViewById(rootView, id);
            if (subtitleView == null) {
                break missingId;
            }
            id = R.id.fmv_wdj_jiit_ztqa_hgjaf_wsukxa;
            AppCompatTextView titleView = ViewBindings.findChildViewById(rootView, id);
            if (titleView == null) {
                break missingId;
            }
            return new ScreenBinding((ConstraintLayout) rootView, actionView, confirmButton, itemList,
                    subtitleView, titleView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
