/*
 * Serializer contract: supply a default value, read from a file stream (throwing
 * CorruptionException), and write to a ByteSink.
 */
package unnamed;

import androidx.datastore.core.CorruptionException;

import java.io.FileInputStream;
import java.io.IOException;

public interface DataStoreSerializer {
    Object getDefaultValue();

    Object readFrom(FileInputStream fileInputStream) throws CorruptionException;

    void writeTo(Object obj, ByteSink byteSink) throws IOException;
}
