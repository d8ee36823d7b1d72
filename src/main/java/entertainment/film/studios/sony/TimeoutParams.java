/*
 * Holds a non-negative timeout in milliseconds, exposed through toTimeoutKey as a BannerInfo, and
 * separately a raw byte payload. setSize fixes the payload length, and readFrom slices that many
 * bytes from a buffer. writeTo and toBytes copy the payload back out. Because reading uses the
 * current size, setSize must come first. Slicing and copying failures become DataException with
 * message prefixes built in the static initializer.
 */
package entertainment.film.studios.sony;

import platform.core.errors.DataException;
import platform.core.params.info.BannerInfo;
import platform.core.params.info.ParamsInfo;
import platform.core.params.spec.TimeoutSpec;
import platform.core.util.ByteArrayException;
import platform.core.util.ByteArrays;

/**
 * A timeout interval.
 */
public class TimeoutParams implements TimeoutSpec {
    /**
     * Also replaces any negative value passed to setTimeoutMillis.
     */
    private static final long DEFAULT_TIMEOUT = 4000;

    private long timeoutMillis;

    public TimeoutParams(long timeoutMillis) {
        setTimeoutMillis(timeoutMillis);
    }

    public TimeoutParams() {
        this(DEFAULT_TIMEOUT);
    }

    public long getTimeoutMillis() {
        return timeoutMillis;
    }

    /**
     * Negative input falls back to the default instead of failing: -1 stores 4000, while 0 is kept
     * as 0.
     */
    public void setTimeoutMillis(long timeoutMillis) {
        if (timeoutMillis >= 0) {
            this.timeoutMillis = timeoutMillis;
        } else {
            this.timeoutMillis = DEFAULT_TIMEOUT;
        }
    }

    /**
     * Equal only when the timeouts match. Null and non-TimeoutParams arguments return false, the
     * latter through the caught ClassCastException.
     */
    public boolean equals(Object o) {
        try {
            if (o == null) {
                return false;
            }
            TimeoutParams other = (TimeoutParams) o;
            return (getTimeoutMillis() == other.getTimeoutMillis());
        } catch (ClassCastException e) {
            // o was not a TimeoutParams
            return false;
        }
    }

    public ParamsInfo toTimeoutKey() {
        return new BannerInfo(timeoutMillis);
    }

    /*
     * Member variables
     */
    private int size = 0;
    /**
     * Empty at construction because size is 0 when this initializer runs.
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
     * On success returns size, so callers can advance past the bytes taken. A failed slice is
     * wrapped with the second prefix.
     */
    public int readFrom(byte[] buffer, int offset) throws DataException {
        int pos = 0;
        try {
            data = ByteArrays.slice(buffer, offset + pos, size);
        } catch (ByteArrayException e) {
            throw new DataException(errorMessages[1] + e.toString());
        }

        pos += size;
        return pos;
    }

    public int readFrom(byte[] buffer) throws DataException {
        return readFrom(buffer, 0);
    }

    /**
     * Copies the whole payload regardless of size. A null or too-short buffer makes
     * System.arraycopy throw, and the exception is wrapped with the first prefix.
     */
    public int writeTo(byte[] buffer, int offset) throws DataException {
        int pos = 0;
        try {
            System.arraycopy(data, 0, buffer, offset + pos, data.length);
        } catch (Exception e) {
            throw new DataException(errorMessages[0] + e.toString());
        }

        pos += data.length;
        return pos;
    }

    public int writeTo(byte[] buffer) throws DataException {
        return writeTo(buffer, 0);
    }

    /**
     * Example: size 6 with a 4-byte payload allocates 6 bytes, writes 4, and returns a trimmed
     * 4-byte copy. A payload longer than size makes writeTo throw.
     */
    public byte[] toBytes() throws DataException {
        int length = getSize();

        if (length == 0) {
            return new byte[0];
        }

        byte[] output = new byte[length];
        int written = writeTo(output, 0);

        // if this doesn't use the whole array, copy the byte array to a
        // smaller size
        if (written < output.length) {
            byte[] arrayCopy = new byte[written];
            System.arraycopy(output, 0, arrayCopy, 0, written);
            output = arrayCopy;
        }

        return output;
    }

    /**
     * Object.clone copies field values, so the clone shares the payload array. If cloning is
     * refused, null is returned.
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
        // XORs each character with one of five keys picked by index modulo 5, keeping the input's
        // length, and interns the result.
        char[] chars = masked.toCharArray();
        for (int i = 0; i < chars.length; i++) {
            int key;
            switch (i % 5) {
                case 0:
                    key = 101;
                    break;
                case 1:
                    key = 3;
                    break;
                case 2:
                    key = 116;
                    break;
                case 3:
                    key = 122;
                    break;
                default:
                    key = 4;
                    break;
            }
            chars[i] = (char) (chars[i] ^ key);
        }
        return new String(chars).intern();
    }
}
