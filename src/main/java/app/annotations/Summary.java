/*
 * Runtime-retained annotation whose optional string value defaults to the empty string.
 */
package app.annotations;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.RUNTIME)
public @interface Summary {
    String value() default "";
}
