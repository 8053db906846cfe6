/*
 * Base for handlers whose defaults do nothing: onEvent ignores its arguments, getPriority gives 0
 * and getCategories an empty immutable set, while DEFAULT_HANDLER is one shared FallbackHolder
 * created at class load.
 */
package unnamed;

import java.util.Collections;
import java.util.Set;

public abstract class EventHandler {
    public static final FallbackHolder DEFAULT_HANDLER = new FallbackHolder();

    public void onEvent(com.google.common.flogger.backend.MetadataHandler sessionData, com.google.common.flogger.MetadataKey.KeyValueHandler appData) {
    }

    public int getPriority() {
        return 0;
    }

    public Set getCategories() {
        return Collections.EMPTY_SET;
    }
}
