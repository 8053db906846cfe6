/*
 * Defines out-of-range modes as instances registered by integer code in a shared map; the static
 * block creates CLAMP, REPEAT and MIRROR as codes 0, 1 and 2.
 */
package unnamed;

import androidx.collection.MutableIntObjectMap;


public final class OutOfRangeMode {
    public final String name;
    public static final MutableIntObjectMap registry = new MutableIntObjectMap();

    public OutOfRangeMode(int mode, String label) {
        super();
        name = label;
        // A code already in the registry makes the constructor fail, so each code maps to exactly
        // one instance.
        if(registry.containsKey(mode)) {
            int id = mode;
            String message = DialogUtils.concat("Duplicate OutOfRange value: ", id, ".");
            Failures.illegalState(message);
            throw null;
        } else {
            registry.put(mode, this);
        }
    }

    public final String toString() {
        return "OutOfRange.".concat(name);
    }

    static {
        new OutOfRangeMode(0, "CLAMP");
        new OutOfRangeMode(1, "REPEAT");
        new OutOfRangeMode(2, "MIRROR");
    }
}
