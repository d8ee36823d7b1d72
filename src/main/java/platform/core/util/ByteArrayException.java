package platform.core.util;

/**
 * Thrown when a range does not lie inside a byte array.
 */
public class ByteArrayException extends Exception {

    public ByteArrayException(String message) {
        super(message);
    }
}
