/*
 * Runtime-readable annotation with one string value, empty when not given.
 */
package app.annotations;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.RUNTIME)
public @interface Hint {
    String value() default "";
}
