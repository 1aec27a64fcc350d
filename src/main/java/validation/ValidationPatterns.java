package validation;

import android.util.Patterns;

import java.util.regex.Pattern;

public abstract class ValidationPatterns {
    // Ten-digit pattern (10 digits starting with 1-9, optional leading zero)
    public static final Pattern tenDigitPattern = Pattern.compile("^(0?[1-9][0-9]{9})$");
    // up to 6 digits
    public static final Pattern sixDigitPattern = Pattern.compile("^[0-9]{0,6}$");
    // up to 10 digits, with or without leading zero
    public static final Pattern digitsPattern10 = Pattern.compile("(^\\d{0,10}$)|(^0?\\d{0,10}$)");
    // only digits
    public static final Pattern digitsOnlyPattern = Pattern.compile("^[0-9]*$");
    // common phone pattern (from android.util.Patterns)
    public static final Pattern phonePattern = Patterns.PHONE;
}
