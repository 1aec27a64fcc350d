/*
 * Another shared singleton: getMessage and getLabel both return null.
 */
package app.feed;

public final class NullTitleProvider extends BaseMessageProvider {
    public static final NullTitleProvider INSTANCE = new NullTitleProvider();

    @Override
    public final String getMessage() {
        return null;
    }
}
