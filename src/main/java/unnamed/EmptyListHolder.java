// Stands for kotlin.collections.EmptyList: INSTANCE is EmptyList.INSTANCE.
package unnamed;

import kotlin.collections.EmptyList;

public final class EmptyListHolder {
    public static final EmptyList INSTANCE = EmptyList.INSTANCE;
}
