// Stands for com.google.common.flogger.backend.MetadataHandler (Flogger 0.9): the copy unnamed/KeyedDispatchTable is its R8 form.
package unnamed.libjoins;

import com.google.common.flogger.MetadataKey;
import com.google.common.flogger.backend.MetadataHandler;

public abstract class KeyedDispatchTable extends MetadataHandler<MetadataKey.KeyValueHandler> {
}
