/*
 * Contract tests run on three BinaryData parameter types. readFrom copies getSize() bytes from an
 * offset, toBytes gives them back, a range past the buffer's end raises DataException, and equals
 * compares every constructor value.
 */
package entertainment.film.studios;

import static org.junit.Assert.*;

import org.junit.Test;

import entertainment.film.studios.sony.PairParams;
import entertainment.film.studios.sony.TimeoutParams;
import entertainment.film.studios.universal.LabeledParams;
import platform.core.data.BinaryData;
import platform.core.errors.DataException;

public class ParamsPayloadTest {

    private BinaryData[] payloads() {
        return new BinaryData[] {new PairParams(), new TimeoutParams(), new LabeledParams("n", "l", 1)};
    }

    @Test
    public void bytesReadComeBack() throws DataException {
        for (BinaryData payload : payloads()) {
            payload.setSize(3);
            // Size 3 from offset 1 of {1, 2, 3, 4, 5} takes 2, 3 and 4, and readFrom returns the
            // count of 3.
            assertEquals(3, payload.readFrom(new byte[] {1, 2, 3, 4, 5}, 1));
            assertArrayEquals(new byte[] {2, 3, 4}, payload.toBytes());
        }
    }

    @Test
    public void rangeOutsideBufferIsDataException() {
        for (BinaryData payload : payloads()) {
            payload.setSize(3);
            try {
                // Offset 1 plus size 3 needs four bytes but the buffer holds three, so each type
                // must throw DataException.
                payload.readFrom(new byte[] {1, 2, 3}, 1);
                // The failure message names the class, so the failing payload type can be told
                // apart.
                fail(payload.getClass().getName());
            } catch (DataException expected) {
            }
        }
    }

    @Test
    public void equalsComparesEveryValue() {
        assertEquals(new PairParams(1, 2), new PairParams(1, 2));
        assertNotEquals(new PairParams(1, 2), new PairParams(1, 3));
        assertNotEquals(new PairParams(1, 2), new PairParams(2, 2));
        // equals must return false, not throw, for null and for another parameter type.
        assertFalse(new PairParams().equals(null));
        assertFalse(new PairParams().equals(new TimeoutParams()));

        assertEquals(new TimeoutParams(5), new TimeoutParams(5));
        assertNotEquals(new TimeoutParams(5), new TimeoutParams(6));

        LabeledParams labeled = new LabeledParams("n", "l", 1);
        assertEquals(labeled, new LabeledParams("n", "l", 1));
        assertNotEquals(labeled, new LabeledParams("m", "l", 1));
        assertNotEquals(labeled, new LabeledParams("n", "k", 1));
        assertNotEquals(labeled, new LabeledParams("n", "l", 2));
        assertFalse(labeled.equals(null));
    }
}
