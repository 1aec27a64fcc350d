package app.config8;

import java.text.SimpleDateFormat;

import ww.i_2;
import ww.j_2;

public abstract class DateFormats {
    public static final SimpleDateFormat getDayMonthYearFormat() {
        return (SimpleDateFormat) dayMonthYearFormat.getValue();
    }

    public static final i_2 isoDateFormat;

    public static final i_2 dayMonthYearFormat;

    public static final i_2 dateTimeFormat;

    static {
        isoDateFormat = j_2.a(ConfigSupplier.factory1);
        dayMonthYearFormat = j_2.a(ConfigSupplier.factory2);
        dateTimeFormat = j_2.a(ConfigSupplier.factory0);
    }
}
