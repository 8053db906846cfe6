/*
 * Class initialization sets DEFAULT_FLAGS to 0 and collects the registry maps for DefaultEntry,
 * copying their primary and secondary maps into HashMaps.
 */
package unnamed;

import java.util.Collections;
import java.util.HashMap;

public abstract class MergedRegistry {
    public static final int DEFAULT_FLAGS;

    static {
        DEFAULT_FLAGS = 0;
        RegistryMaps maps = PreferenceFactory.collect(Collections.singleton(DefaultEntry.INSTANCE));
        HashMap map = new HashMap();
        HashMap map1 = new HashMap();
        map.putAll(maps.primary);
        map1.putAll(maps.secondary);
    }

    public MergedRegistry() {}

}
