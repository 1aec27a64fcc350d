/*
 * Function0 that builds a new list adapter from a PopupFragment's data each time it is invoked.
 */
package app.core5;

import adapters.ItemAdapter;
import app.feed.ui.RowAdapter;
import kotlin.jvm.functions.Function0;
import runtime.LambdaBase;

public final class ModelProvider extends LambdaBase
        implements Function0 {

    // selects which merged lambda body runs
    public final int variant;
    public final PopupFragment fragment;

    public ModelProvider(PopupFragment popupFragment, int i) {
        super(0);
        this.variant = i;
        this.fragment = popupFragment;
    }

    @Override
    public final Object invoke() {
        int kind = this.variant;
        PopupFragment popupFragment = this.fragment;
        // Variant 0 yields an ItemAdapter over getAdapterData(); any other variant yields a
        // RowAdapter that also receives getAdapterOwner().
        switch (kind) {
            case 0:
                return new ItemAdapter(popupFragment.getAdapterData());
            default:
                return new RowAdapter(popupFragment.getAdapterData(), popupFragment.getAdapterOwner());
        }
    }
}
