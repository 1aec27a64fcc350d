/*
 * Deferred call that formats one captured float with NumberUtils.format when invoked and returns
 * that result.
 */
package format;

import kotlin.jvm.functions.Function0;

public final class FloatFormatter extends runtime.Lambda implements Function0 {
    public final float value;

    public FloatFormatter(float value) {
        super(0);
        this.value = value;
    }

    @Override
    public final Object invoke() {
        return numbers.NumberUtils.format(this.value);
    }
}
