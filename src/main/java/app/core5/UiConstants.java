/*
 * Holds a static mutable instance slot and one shared ContentTypeParser built once at class
 * initialisation.
 */
package app.core5;

import app.startup3.ContentTypeParser;
import components.Component;

public final class UiConstants implements Component {

    public static UiConstants instance;
    public static final ContentTypeParser DEFAULT_PARSER = new ContentTypeParser(2, 0);

}
