/*
 * Runtime-retained marker; within app.annotations its simple name shadows java.lang.Deprecated.
 */
package app.annotations;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.RUNTIME)
public @interface Deprecated {
}
