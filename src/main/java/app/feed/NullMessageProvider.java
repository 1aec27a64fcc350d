/*
 * Shared singleton whose message, and so its label, is always null.
 */
package app.feed;

public final class NullMessageProvider extends BaseMessageProvider {
    public static final NullMessageProvider INSTANCE = new NullMessageProvider();

    @Override
    public final String getMessage() {
        return null;
    }

}
