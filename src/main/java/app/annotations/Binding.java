package app.annotations;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * Binding annotation with encoding
 */
@Retention(RetentionPolicy.RUNTIME)
public @interface Binding {
    /** Binding value */
    String value() default "";
    /** Encoding type */
    String encoding() default "binary";
}
