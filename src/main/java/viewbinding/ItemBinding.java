/*
 * View binding for a layout rooted in a ConstraintLayout. inflate always inflates without
 * attaching, adds the root to the parent itself when asked, then hands it to bind. bind looks up
 * the pager, title text, image and list by id in that order. It builds the binding only when all
 * four exist, and otherwise throws a NullPointerException naming the first missing view's
 * resource.
 */
package viewbinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;
import com.dorsanix.sivq.R;

/** View binding of the paged screen (PagerFragment). */
public final class ItemBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ViewPager2 pager;

    @NonNull
    public final AppCompatTextView titleView;

    @NonNull
    public final ImageFilterView imageView;

    @NonNull
    public final RecyclerView recyclerView;

    public ItemBinding(@NonNull ConstraintLayout rootView, @NonNull ViewPager2 pager,
            @NonNull AppCompatTextView titleView, @NonNull ImageFilterView imageView,
            @NonNull RecyclerView recyclerView) {
        this.rootView = rootView;
        this.pager = pager;
        this.titleView = titleView;
        this.imageView = imageView;
        this.recyclerView = recyclerView;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Because attachToRoot is false, the call returns the layout's own root instead of parent,
        // and parent only supplies layout params.
        View root = inflater.inflate(R.layout.darifg_jydgqdns_jyhiod_snikb_nlduxmm, parent, false);
        if (attachToParent) {
            // parent must be non-null whenever attachToParent is true, or this call throws.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemBinding bind(@NonNull View rootView) {
        int id;
        // Each failed lookup breaks out to the shared error path. id still holds the last id
        // tried, so the message names the first view that was not found.
        missingId: {
            id = R.id.evvfpo_cyntll_qqzh;
            ViewPager2 pager = ViewBindings.findChildViewById(rootView, id);
            if (pager == null) {
                break missingId;
            }
            id = R.id.fmv_wdj_jiit_ztqa_hgjaf_wsukxa;
            AppCompatTextView titleView = ViewBindings.findChildViewById(rootView, id);
            if (titleView == null) {
                break missingId;
            }
            id = R.id.vogaxu_sftz_kypacn;
            ImageFilterView imageView = ViewBindings.findChildViewById(rootView, id);
            if (imageView == null) {
                break missingId;
            }
            id = R.id.zwf_eqxjy_avicda_dvlj;
            RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }
            // The cast requires the layout's top view to be a ConstraintLayout; any other root
            // type throws ClassCastException.
            return new ItemBinding((ConstraintLayout) rootView, pager, titleView, imageView, recyclerView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
