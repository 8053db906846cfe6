/*
 * Exposes a raw Set of keys through getKeys; its element type is unchecked.
 */
package unnamed;

import java.util.Set;

public interface KeySource {
    Set getKeys();
}
