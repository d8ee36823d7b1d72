package platform.core.data;

import platform.core.errors.DataException;

/**
 * A payload of a given size that is read from and written to byte arrays.
 */
public interface BinaryData {

    int getSize();

    void setSize(int size);

    int readFrom(byte[] buffer, int offset) throws DataException;

    int readFrom(byte[] buffer) throws DataException;

    int writeTo(byte[] buffer, int offset) throws DataException;

    int writeTo(byte[] buffer) throws DataException;

    byte[] toBytes() throws DataException;
}
