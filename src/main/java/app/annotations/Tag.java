/*
 * Runtime-retained annotation whose string value is required, having no default.
 */
package app.annotations;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.RUNTIME)
public @interface Tag {
    /** Tag value */
    String value();
}
