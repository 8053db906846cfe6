// Join: com.google.common.flogger.MetadataKey.KeyValueHandler (Flogger 0.9), the key/value writer EventHandler and KeyedDispatchTable hand on.
package unnamed;

import com.google.common.flogger.MetadataKey;

public interface o77 extends MetadataKey.KeyValueHandler {
    default void appendContext(String key, Object value) {
        handle(key, value);
    }
}
