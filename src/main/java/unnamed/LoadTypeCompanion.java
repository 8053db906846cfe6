package unnamed;

import jp.prideto.berrybrowser.common.model.LoadType;

/**
 * The load type as it travels in an int extra or preference: its ordinal (see
 * BookmarkFragment.openSite). Both names read it back in LoadType's declaration order.
 */
public final class LoadTypeCompanion {
    private LoadTypeCompanion() {
    }

    public static LoadType fromValue(int value) {
        return LoadType.getEntries().get(value);
    }

    public static LoadType fromOrdinal(int ordinal) {
        return LoadType.getEntries().get(ordinal);
    }
}
