/*
 * Function0 that supplies view-model CreationExtras for a fragment. invoke delegates to
 * createExtras, which asks HashUtils.createDefaultExtras for the extras of the stored fragment.
 */
package app.flow;

import androidx.fragment.app.Fragment;
import app.ui.HashUtils;
import functions.LambdaBase;
import kotlin.jvm.functions.Function0;
import viewmodel.CreationExtras;

public final class ViewModelExtrasProvider extends LambdaBase implements Function0 {
    public final int kind;
    public final Fragment fragment;

    public ViewModelExtrasProvider(int classId, Fragment fragment) {
        super(0);
        this.kind = classId;
        this.fragment = fragment;
    }

    public final CreationExtras createExtras() {
        Fragment registry = this.fragment;
        // The label string is passed along with the fragment, and the extras are computed anew on
        // every call rather than cached.
        CreationExtras extras = HashUtils.createDefaultExtras(registry, "requireActivity().defaultViewModelCreationExtras");
        return extras;
    }

    @Override
    public final Object invoke() {
        return createExtras();
    }
}
