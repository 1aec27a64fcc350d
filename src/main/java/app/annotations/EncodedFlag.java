package app.annotations;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * Encoded flag annotation
 */
@Retention(RetentionPolicy.RUNTIME)
public @interface EncodedFlag {
    /** Encoded flag */
    boolean encoded() default false;
}
