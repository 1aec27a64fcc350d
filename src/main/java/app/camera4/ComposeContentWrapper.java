/*
 * Captures every argument for pickerField so that a composer can replay the call later through
 * invoke.
 */
package app.camera4;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import layout.PickerSettings;

public final class ComposeContentWrapper extends base.LambdaBase implements Function2 {
    public final modifiers.Modifier modifier;
    public final Integer count;
    public final app.cache.ui.CacheSource source;
    public final PickerSettings settings;
    public final int mode;
    public final Function1 onResult;
    public final int flags;
    /**
     * changed is kept apart from flags because pickerField takes it as a separate trailing
     * argument.
     */
    public final int changed;

    public ComposeContentWrapper(modifiers.Modifier modifier, Integer count, app.cache.ui.CacheSource source,
            PickerSettings settings, int mode, Function1 onResult, int flags, int changed) {
        super(2);
        this.modifier = modifier;
        this.count = count;
        this.source = source;
        this.settings = settings;
        this.mode = mode;
        this.onResult = onResult;
        this.flags = flags;
        this.changed = changed;
    }

    /**
     * The second argument is still cast and unboxed, so it must be a non-null Number. flags is
     * forwarded with its low bit set, so 2 becomes 3, while changed passes through untouched.
     */
    @Override
    public final Object invoke(Object o, Object o1) {
        runtime.Composer composer = (runtime.Composer) o;
        ((Number) o1).intValue();
        screens.CursorUtil.pickerField(modifier, count, source, settings, mode, onResult, composer,
                widgets.ComposeUtils.updateChangedFlags(flags | 1), changed);
        return Unit.INSTANCE;
    }
}
