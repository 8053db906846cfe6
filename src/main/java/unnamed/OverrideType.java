package unnamed;

import android.util.SparseArray;

public enum OverrideType {
    /**
     * Lookup numbers are 0 and 5 while the ordinals are 0 and 1, so an ordinal is not the lookup
     * number.
     */
    NOT_SET,
    EVENT_OVERRIDE;

    // Builds a lookup by number; the map is not kept.
    static {
        SparseArray sparseArray = new SparseArray<>();
        sparseArray.put(0, NOT_SET);
        sparseArray.put(5, EVENT_OVERRIDE);
    }
}
