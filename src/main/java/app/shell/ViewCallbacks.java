/*
 * Bundles a RangeSliderCardView with three one-argument callbacks, onSuccess, onError and
 * onCancel. All four are fixed at construction so they can be passed around together.
 */
package app.shell;

import com.dorsanix.sivq.sliderui.RangeSliderCardView;
import kotlin.jvm.functions.Function1;

public final class ViewCallbacks {
    public final /* synthetic */ Function1 onCancel;
    public final /* synthetic */ Function1 onError;
    public final /* synthetic */ RangeSliderCardView settings;
    public final /* synthetic */ Function1 onSuccess;

    public ViewCallbacks(Function1 onSuccess, RangeSliderCardView settings, Function1 onError, Function1 onCancel) {
        this.onSuccess = onSuccess;
        this.settings = settings;
        this.onError = onError;
        this.onCancel = onCancel;
    }
}
