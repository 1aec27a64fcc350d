/*
 * Holds three date formats, each built once on first use by a Kotlin lazy over a ConfigSupplier:
 * factory1 gives yyyy-MM-dd, factory2 dd-MM-yyyy and factory0 dd-MM-yyyy HH:mm:ss. The getters
 * cast the lazy value back to SimpleDateFormat; dateTimeFormat has no getter and is read through
 * its Lazy.
 */
package app.config8;

import java.text.SimpleDateFormat;

import kotlin.Lazy;
import kotlin.LazyKt;

public abstract class DateFormats {
    public static final SimpleDateFormat getDayMonthYearFormat() {
        return (SimpleDateFormat) dayMonthYearFormat.getValue();
    }

    public static final SimpleDateFormat getIsoDateFormat() {
        return (SimpleDateFormat) isoDateFormat.getValue();
    }

    public static final Lazy isoDateFormat;

    public static final Lazy dayMonthYearFormat;

    public static final Lazy dateTimeFormat;

    static {
        isoDateFormat = LazyKt.lazy(ConfigSupplier.factory1);
        dayMonthYearFormat = LazyKt.lazy(ConfigSupplier.factory2);
        dateTimeFormat = LazyKt.lazy(ConfigSupplier.factory0);
    }
}
