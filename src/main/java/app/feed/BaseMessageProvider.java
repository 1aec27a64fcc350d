/*
 * Subclasses supply getMessage; getLabel returns that same value, null included.
 */
package app.feed;

import app.capture.Labeled;

public abstract class BaseMessageProvider implements Labeled {
    public abstract String getMessage();

    @Override
    public String getLabel() {
        return getMessage();
    }
}
