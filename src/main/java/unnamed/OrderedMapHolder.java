package unnamed;

import java.util.LinkedHashMap;

public final class OrderedMapHolder extends CloseableStore {
    /**
     * Keeps entries in insertion order; it starts empty.
     */
    public final LinkedHashMap cache = new LinkedHashMap();
}
