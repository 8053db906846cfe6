// Stands for androidx.collection's shared empty int set (IntSetKt's EmptyIntSet, internal there) under its renamed name.
package unnamed;

import androidx.collection.MutableIntSet;

public final class SetDefaults {
    public static final MutableIntSet EMPTY = new MutableIntSet(0);

    private SetDefaults() {
    }
}
