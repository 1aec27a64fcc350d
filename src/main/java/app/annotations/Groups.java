/*
 * Runtime-retained annotation whose value, a string array, must always be given.
 */
package app.annotations;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.RUNTIME)
public @interface Groups {
    String[] value();
}
