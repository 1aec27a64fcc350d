/*
 * An IOException that carries a status code and its own message; getMessage returns the stored
 * message because none is passed to the IOException constructor.
 */
package app.http;

import java.io.IOException;

public final class StatusException extends IOException {

    public final int statusCode;
    public final String message;

    public StatusException(int statusCode, String message) {
        this.statusCode = statusCode;
        this.message = message;
    }

    @Override
    public final String getMessage() {
        return this.message;
    }
}
