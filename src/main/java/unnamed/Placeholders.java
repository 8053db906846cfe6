package unnamed;

import androidx.collection.MutableIntLongMap;

public abstract class Placeholders {
    /**
     * A single shared MutableIntLongMap built with 0; every user gets this same instance.
     */
    public static final MutableIntLongMap EMPTY = new MutableIntLongMap(0);
}
