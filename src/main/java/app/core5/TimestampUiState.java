/*
 * UI state wrapping a caller-given timestamp boxed as a Long.
 */
package app.core5;

public final class TimestampUiState extends UiStateWrapper {

    public TimestampUiState(long timestamp) {
        super(Long.valueOf(timestamp));
    }
}
