/*
 * Holds two independent integers, exposed through toPair as a SlideInfo, and separately a raw byte
 * payload that neither integer affects. The payload length is set by setSize, and readFrom slices
 * that many bytes out of a buffer into the payload. writeTo and toBytes copy the payload back out.
 * Because readFrom reads the current size, setSize must be called before reading to get a nonzero
 * slice. Slicing or copying failures are rethrown as DataException, prefixed with strings built
 * once in the static initializer.
 */
package entertainment.film.studios.sony;

import platform.core.errors.DataException;
import platform.core.params.info.ParamsInfo;
import platform.core.params.info.SlideInfo;
import platform.core.params.spec.BlockSpec;
import platform.core.util.ByteArrayException;
import platform.core.util.ByteArrays;

/**
 * A pair of integers.
 *
 */
public class PairParams implements BlockSpec {
    public static final int MODE_ZERO = 0;
    public static final int MODE_ONE = 1;
    public static final int MODE_TWO = 2;
    public static final int MODE_THREE = 3;

    /**
     * Becomes the first value when the no-argument constructor is used.
     */
    private static final int DEFAULT_SIZE = 4;
    /**
     * Serves both as the second value given by the one-argument constructor and as the start
     * position for the single-argument buffer overloads.
     */
    private static final int DEFAULT_OFFSET = 0;

    private int firstValue;
    private int secondValue;

    public PairParams(int firstValue, int secondValue) {
        setFirstValue(firstValue);
        setSecondValue(secondValue);
    }

    public PairParams(int firstValue) {
        this(firstValue, DEFAULT_OFFSET);
    }

    /**
     * Chains through the one-argument constructor, so a default instance has first value 4 and
     * second value 0.
     */
    public PairParams() {
        this(DEFAULT_SIZE);
    }

    public int getFirstValue() {
        return firstValue;
    }

    public void setFirstValue(int firstValue) {
        this.firstValue = firstValue;
    }

    public int getSecondValue() {
        return secondValue;
    }

    public void setSecondValue(int secondValue) {
        this.secondValue = secondValue;
    }

    /**
     * Returns true only when both values match. Null returns false before the cast, and any other
     * type fails the cast and returns false from the catch.
     */
    public boolean equals(Object o) {
        try {
            if (o == null) {
                return false;
            }
            PairParams other = (PairParams) o;
            return (getFirstValue() == other.getFirstValue()) &&
                    (getSecondValue() == other.getSecondValue());
        } catch (ClassCastException e) {
            // o was not a PairParams
            return false;
        }
    }

    public ParamsInfo toPair() {
        return new SlideInfo(firstValue, secondValue);
    }

    /*
     * Member variables
     */
    private int size = 0;
    /**
     * Empty at construction because size is still 0 when this initializer runs; each successful
     * readFrom replaces it.
     */
    private byte[] data = new byte[size];

    /*
     * Set and get methods for member variables
     */
    public void setSize(int size) {
        this.size = size;
    }

    public int getSize() {
        return size;
    }

    /**
     * On success returns size, so a caller can add the result to its own position to step past the
     * bytes consumed here.
     */
    public int readFrom(byte[] buffer, int offset) throws DataException {
        int pos = 0;
        try {
            data = ByteArrays.slice(buffer, offset + pos, size);
        } catch (ByteArrayException e) {
            // The second prefix marks a read failure; writeTo uses the first.
            throw new DataException(errorMessages[1] + e.toString());
        }

        pos += size;
        return pos;
    }

    public int readFrom(byte[] buffer) throws DataException {
        return readFrom(buffer, DEFAULT_OFFSET);
    }

    /**
     * Copies the whole payload, not size bytes, starting at offset. If the buffer is null or too
     * short, System.arraycopy throws, and the exception is wrapped in DataException.
     */
    public int writeTo(byte[] buffer, int offset) throws DataException {
        int pos = 0;
        try {
            System.arraycopy(data, 0, buffer, offset + pos, data.length);
        } catch (Exception e) {
            throw new DataException(errorMessages[0] + e.toString());
        }

        // Reports data.length, which is 0 before any successful read.
        pos += data.length;
        return pos;
    }

    public int writeTo(byte[] buffer) throws DataException {
        return writeTo(buffer, DEFAULT_OFFSET);
    }

    /**
     * A zero size returns an empty array without calling writeTo.
     */
    public byte[] toBytes() throws DataException {
        int length = getSize();

        if (length == 0) {
            return new byte[0];
        }

        byte[] output = new byte[length];
        // If the payload is longer than size, writeTo fails and its DataException propagates.
        // Example: size 8 with the initial empty payload writes 0 bytes, so a zero-length array is
        // returned.
        int written = writeTo(output, DEFAULT_OFFSET);

        // if this doesn't use the whole array, copy the byte array to a
        // smaller size
        if (written < output.length) {
            byte[] arrayCopy = new byte[written];
            System.arraycopy(output, DEFAULT_OFFSET, arrayCopy, 0, written);
            output = arrayCopy;
        }

        return output;
    }

    /**
     * Object.clone copies field values, so the copy refers to the same payload array. If cloning
     * is refused, null is returned.
     */
    public Object clone() {
        try {
            return super.clone();
        } catch (CloneNotSupportedException e) {
            return null;
        }
    }

    /*
     * Error message prefixes
     */
    private static String[] errorMessages = null;

    /*
     * Initializer
     */
    static {
        // unmask the error message prefixes
        errorMessages = new String[]{
                unmask(""),
                unmask("")
        };
    }

    // XORs each character with a repeating five-value key
    private static String unmask(String masked) {
        // XORs each character with one of five keys chosen by its index modulo 5, so index 5
        // reuses the key of index 0. The result has the input's length and is interned, so equal
        // results share one instance.
        char[] chars = masked.toCharArray();
        for (int i = 0; i < chars.length; i++) {
            int key;
            switch (i % 5) {
                case 0:
                    key = 48;
                    break;
                case 1:
                    key = 104;
                    break;
                case 2:
                    key = 49;
                    break;
                case 3:
                    key = 119;
                    break;
                default:
                    key = 73;
                    break;
            }
            chars[i] = (char) (chars[i] ^ key);
        }
        return new String(chars).intern();
    }
}
