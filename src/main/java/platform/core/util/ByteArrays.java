package platform.core.util;

/**
 * Byte array helpers.
 */
public class ByteArrays {

    /**
     * Copies length bytes of the buffer, starting at offset.
     */
    public static byte[] slice(byte[] buffer, int offset, int length) throws ByteArrayException {
        if (offset < 0 || length < 0 || offset + length > buffer.length) {
            throw new ByteArrayException(offset + "+" + length + " > " + buffer.length);
        }
        byte[] slice = new byte[length];
        System.arraycopy(buffer, offset, slice, 0, length);
        return slice;
    }
}
