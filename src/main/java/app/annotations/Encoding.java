/*
 * Runtime-retained annotation whose single encoding element defaults to the string "binary".
 */
package app.annotations;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.RUNTIME)
public @interface Encoding {
    /** Encoding type */
    String encoding() default "binary";
}
