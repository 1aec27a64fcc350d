package app.data;

/**
 * Something that carries a message to show.
 */
public interface MessageSource {
    String getMessage();
}
