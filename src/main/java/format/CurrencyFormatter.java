/*
 * Deferred formatter that, when invoked, formats its amount through ComposeUtils.formatAmount with
 * a fixed currency symbol and grouping on.
 */
package format;

import kotlin.jvm.functions.Function0;

public final class CurrencyFormatter extends runtime.Lambda implements Function0 {
    public final double amount;
    public final CharSequence symbol;
    public final boolean grouping;

    public CurrencyFormatter(double amount) {
        super(0);
        this.amount = amount;
        // Symbol and grouping are fixed by the constructor; only the amount varies between
        // instances.
        this.symbol = "\u20b9";
        this.grouping = true;
    }

    @Override
    public final Object invoke() {
        return common.ComposeUtils.formatAmount(this.amount, this.symbol, this.grouping);
    }
}
