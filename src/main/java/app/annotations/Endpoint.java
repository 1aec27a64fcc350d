/*
 * Runtime-readable endpoint description: method is required, path defaults to empty, hasBody to
 * false.
 */
package app.annotations;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.RUNTIME)
public @interface Endpoint {
    String method();
    String path() default "";
    boolean hasBody() default false;
}
