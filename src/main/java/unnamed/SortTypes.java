package unnamed;

/**
 * The sort of ProfileFragment's file list, stored in the app preferences (fileListSortType) by its
 * code; the sort menu checks one item per constant, in this order.
 */
public enum SortTypes {
    NAME_ASC(1),
    NAME_DESC(2),
    SIZE_ASC(3),
    SIZE_DESC(4);

    public final int value;

    SortTypes(int value) {
        this.value = value;
    }

    /** The constant stored under value; an unknown or missing code reads as NAME_ASC. */
    public static SortTypes fromValue(int value) {
        for (SortTypes type : values()) {
            if (type.value == value) {
                return type;
            }
        }
        return NAME_ASC;
    }
}
