package app.annotations;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * Encoded alias annotation
 */
@Retention(RetentionPolicy.RUNTIME)
public @interface EncodedAlias {
    /** Alias name */
    String value();
    /** Encoded flag */
    boolean encoded() default false;
}
