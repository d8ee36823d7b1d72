package platform.core.errors;

/**
 * Thrown when a payload cannot be read or written.
 */
public class DataException extends Exception {

    public DataException(String message) {
        super(message);
    }
}
