package app.annotations;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * Description annotation with string value
 */
@Retention(RetentionPolicy.RUNTIME)
public @interface Description {
    /**
     * Kept at runtime for reflection; the value may be omitted.
     */
    String value() default "";
}
