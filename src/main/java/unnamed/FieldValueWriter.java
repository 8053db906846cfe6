/*
 * Writes typed values keyed by FieldKey. Each method returns a writer, so calls can be chained,
 * and any of them may throw IOException.
 */
package unnamed;

import java.io.IOException;

public interface FieldValueWriter {
    FieldValueWriter writeObject(FieldKey field, Object value) throws IOException;

    FieldValueWriter writeBoolean(FieldKey field, boolean value) throws IOException;

    FieldValueWriter writeInt(FieldKey field, int value) throws IOException;

    FieldValueWriter writeDouble(FieldKey field, double value) throws IOException;

    FieldValueWriter writeLong(FieldKey field, long value) throws IOException;
}
