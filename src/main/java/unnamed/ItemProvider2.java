/*
 * Contract for a source that reports whether it is enabled, its items and its config.
 */
package unnamed;

import java.util.List;

public interface ItemProvider2 {
    boolean isEnabled();

    List getItems();

    ProviderConfig getConfig();
}
