package app.annotations;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * Encoded option annotation
 */
@Retention(RetentionPolicy.RUNTIME)
public @interface EncodedOption {
    /** Encoded flag */
    boolean encoded() default false;
}
