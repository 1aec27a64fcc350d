/*
 * Indicator with fixed values: its text is "line" and its id is -2. Every LineIndicator equals
 * every other, and hashCode returns one constant, so equal objects share a hash as the equals
 * contract requires.
 */
package app.shell;

import app.indicator.Indicator;
import com.dorsanix.sivq.R;

public final class LineIndicator implements Indicator {
    @Override
    public final CharSequence text() {
        return "line";
    }

    @Override
    public final long id() {
        return -2L;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof LineIndicator)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // The hash is a color resource id constant, the same for every instance.
        return R.color.dzupaa_rtigpxxeunbt_untevvjs_adtvy_czvfnluezfrd;
    }

    @Override
    public final String toString() {
        return "BtpfzdmSohialehhphdiXvhiiyycAgxklwshrugdFfcytdcaidrc(cjtdtnkvjpumUvzjckgfjzHjjteZoqxcduGvblkuygjo=2131099784)";
    }
}
