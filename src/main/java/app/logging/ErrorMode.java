/*
 * Three error-handling modes; their declaration order fixes their ordinal values.
 */
package app.logging;

public enum ErrorMode {
    STRICT,
    LOG,
    QUIET;

}
