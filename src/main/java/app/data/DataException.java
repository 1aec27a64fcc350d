package app.data;

/**
 * A data failure whose message MainApplication passes on to LogExtract.
 */
public class DataException extends Exception implements MessageSource {
    public DataException(String message) {
        super(message);
    }
}
