package app.annotations;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * Encoded mark annotation
 */
@Retention(RetentionPolicy.RUNTIME)
public @interface EncodedMark {
    /** Encoded flag */
    boolean encoded() default false;
}
