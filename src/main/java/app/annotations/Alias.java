package app.annotations;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * Alias annotation with encoded support
 */
@Retention(RetentionPolicy.RUNTIME)
public @interface Alias {
    /** Alias name */
    String value();
    /** Encoded flag */
    boolean encoded() default false;
}
