/*
 * Writes fields, each keyed by an mo1 descriptor; every method may throw IOException and returns a
 * FieldWriter, so calls can be chained.
 */
package unnamed;

import java.io.IOException;

public interface FieldWriter {
   FieldWriter writeObject(mo1 descriptor, Object value) throws IOException;

   FieldWriter writeBoolean(mo1 descriptor, boolean value) throws IOException;

   FieldWriter writeInt(mo1 descriptor, int value) throws IOException;

   FieldWriter writeDouble(mo1 descriptor, double value) throws IOException;

   FieldWriter writeLong(mo1 descriptor, long value) throws IOException;
}
