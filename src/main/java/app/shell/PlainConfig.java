/*
 * BaseSpec subclass that adds no fields or methods of its own.
 */
package app.shell;

import app.dialog3.BaseSpec;

public final class PlainConfig extends BaseSpec {
}
