package entertainment.film.studios.universal;

import platform.core.data.BinaryData;
import platform.core.errors.DataException;
import platform.core.util.ByteArrayException;
import platform.core.util.ByteArrays;

/**
 * A name, label and version together with a raw byte payload.
 * 
 */
public class LabeledParams implements BinaryData
{

    /*
     * Constructors
     */
    public LabeledParams(String name, String label, int version)
    {
        setName(name);
        setLabel(label);
        setVersion(version);
    }

    public void setName(String name)
    {
        this.name = name;
    }

    public String getName()
    {
        return name;
    }

    public void setLabel(String label)
    {
        this.label = label;
    }

    public String getLabel()
    {
        return label;
    }

    public void setVersion(int version)
    {
        this.version = version;
    }

    public int getVersion()
    {
        return version;
    }

      /*
       * Object method implementations
       */

    public boolean equals(Object o)
    {
        try
        {
            if (o == null)
            {
                return false;
            }
            LabeledParams other = (LabeledParams) o;
            return (getName().equals(other.getName())
                    &&
                    getLabel().equals(other.getLabel())
                    &&
                    (getVersion() == other.getVersion()));
        }
        catch (ClassCastException e)
        {
            // o was not a LabeledParams
            return false;
        }
    }

      /*
       * Member variables
       */

    private String name;
    private String label;
    private int version;

    private int size;
    private byte[] data;

    /*
     * Set and get methods for member variables
     */
    public int getSize()
    {
        return size;
    }

    public void setSize(int size)
    {
        this.size = size;
    }

    /**
     * Reads the payload from the buffer
     * @param buffer The buffer
     * @param offset The position in the buffer to start
     *
     * @return The number of bytes read
     *
     * @throws DataException Thrown when the buffer cannot be read
     */
    public int readFrom(byte[] buffer, int offset)
            throws DataException
    {
        int pos = 0;

        try
        {
            data = ByteArrays.slice(buffer, offset + pos, size);
        }
        catch (ByteArrayException e)
        {
            throw new DataException(errorMessages[0] + e.toString());
        }

        pos += size;
        return pos;
    }

    /**
     * Reads the payload from the start of the buffer
     * @param buffer The buffer
     *
     * @return The number of bytes read
     *
     * @throws DataException Thrown when the buffer cannot be read
     */
    public int readFrom(byte[] buffer) throws DataException
    {
        return readFrom(buffer, 0);
    }

    /**
     * Writes the payload to the buffer
     * @param buffer The buffer
     * @param offset The position in the buffer to start
     *
     * @return The number of bytes written
     *
     * @throws DataException Thrown when the buffer cannot be written
     */
    public int writeTo(byte[] buffer, int offset) throws DataException
    {
        int pos = 0;

        try
        {
            System.arraycopy(data, 0, buffer, offset + pos, data.length);
        }
        catch (Exception e)
        {
            throw new DataException(errorMessages[1] + e.toString());
        }

        pos += data.length;
        return pos;
    }

    /**
     * Writes the payload to the start of the buffer
     * @param buffer The buffer
     *
     * @return The number of bytes written
     *
     * @throws DataException Thrown when the buffer cannot be written
     */
    public int writeTo(byte[] buffer) throws DataException
    {
        return writeTo(buffer, 0);
    }

    /**
     * Converts this object to a byte array.
     * @return The byte array
     * @throws DataException Thrown when this object cannot be converted
     */
    public byte[] toBytes() throws DataException
    {
        int length = getSize();

        if (length == 0)
            return new byte[0];

        byte[] output = new byte[length];
        int written = writeTo(output, 0);

        // if this doesn't use the whole array, copy the byte array to a
        // smaller size
        if (written < output.length)
        {
            byte[] arrayCopy = new byte[written];
            System.arraycopy(output, 0, arrayCopy, 0, written);
            output = arrayCopy;
        }

        return output;
    }

      /*
       * Error message prefixes
       */

    private static String[] errorMessages =
            {
                    unmask(""),
                    unmask(""),
            };

    // XORs each character with a repeating five-value key
    private static String unmask(String masked)
    {
        char[] chars = masked.toCharArray();
        for (int i = 0; i < chars.length; i++)
        {
            int key;
            switch (i % 5)
            {
                case 0:
                    key = 125;
                    break;
                case 1:
                    key = 89;
                    break;
                case 2:
                    key = 21;
                    break;
                case 3:
                    key = 64;
                    break;
                default:
                    key = 14;
                    break;
            }
            chars[i] = (char) (chars[i] ^ key);
        }
        return new String(chars).intern();
    }

    /*
     * Initializing
     */
    {
        // start with an empty payload
        size = 0;
        data = new byte[size];
    }
}
