package app.annotations;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * Encoded name annotation
 */
@Retention(RetentionPolicy.RUNTIME)
public @interface EncodedName {
    /** Name value */
    String value();
    /** Encoded flag */
    boolean encoded() default false;
}
