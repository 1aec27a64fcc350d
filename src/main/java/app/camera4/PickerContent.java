/*
 * Holds the full argument set for one picker composable so it can be rendered later, when a
 * composer invokes it. Variant 0 renders pickerScreen and any other value renders pickerDialog.
 * Both receive the same arguments in the same order.
 */
package app.camera4;

import android.net.Uri;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import layout.PickerSettings;

public final class PickerContent extends base.LambdaBase implements Function2 {
    public final int variant;
    public final Uri uri;
    public final app.cache.ui.CacheSource source;
    public final Integer selectedIndex;
    public final int mode;
    public final PickerSettings settings;
    public final boolean enabled;
    public final Function1 onSelect;
    public final Function0 onDismiss;
    public final Function1 onChange;
    public final Function0 onConfirm;
    public final Function0 onCancel;
    /**
     * These two ints are used only as flag arguments. titleRes goes through updateChangedFlags
     * with its low bit set, and descRes goes through unchanged.
     */
    public final int titleRes;
    public final int descRes;

    /**
     * The constructor order differs from the field order. The four ints come first, then uri,
     * settings, source and selectedIndex, then the Function0 callbacks before onSelect and
     * onChange, and enabled last.
     */
    public PickerContent(int mode, int titleRes, int descRes, int variant, Uri uri, PickerSettings settings,
            app.cache.ui.CacheSource source, Integer selectedIndex, Function0 onDismiss,
            Function0 onConfirm, Function0 onCancel, Function1 onSelect, Function1 onChange, boolean enabled) {
        super(2);
        this.variant = variant;
        this.uri = uri;
        this.source = source;
        this.selectedIndex = selectedIndex;
        this.mode = mode;
        this.settings = settings;
        this.enabled = enabled;
        this.onSelect = onSelect;
        this.onDismiss = onDismiss;
        this.onChange = onChange;
        this.onConfirm = onConfirm;
        this.onCancel = onCancel;
        this.titleRes = titleRes;
        this.descRes = descRes;
    }

    /**
     * Every branch casts the first argument to Composer and the second to Number before rendering.
     */
    @Override
    public final Object invoke(Object o, Object o1) {
        switch (variant) {
            case 0:
                renderContent((runtime.Composer) o, ((Number) o1).intValue());
                return Unit.INSTANCE;
            default:
                renderContent((runtime.Composer) o, ((Number) o1).intValue());
                return Unit.INSTANCE;
        }
    }

    /**
     * With titleRes 6 and descRes 4, for example, the picker call receives updateChangedFlags(7)
     * and updateChangedFlags(4).
     */
    public final void renderContent(runtime.Composer composer, int bits) {
        int descRes = this.descRes;
        switch (variant) {
            case 0:
                screens.CursorUtil.pickerScreen(uri, source, selectedIndex, mode, settings, enabled, onSelect,
                        onDismiss, onChange, onConfirm, onCancel, composer,
                        widgets.ComposeUtils.updateChangedFlags(titleRes | 1),
                        widgets.ComposeUtils.updateChangedFlags(descRes));
                return;
            default:
                screens.CursorUtil.pickerDialog(uri, source, selectedIndex, mode, settings, enabled, onSelect,
                        onDismiss, onChange, onConfirm, onCancel, composer,
                        widgets.ComposeUtils.updateChangedFlags(titleRes | 1),
                        widgets.ComposeUtils.updateChangedFlags(descRes));
                return;
        }
    }
}
