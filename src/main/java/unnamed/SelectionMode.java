package unnamed;

/**
 * A list's selection mode (DetailsFragment leaves selection by setting NONE on its adapter); ParcelCreator reads an
 * EnumSingleAction's value back by this enum's constant name. No file names a constant other than NONE.
 */
public enum SelectionMode {
    NONE;

    /** EnumSingleAction's editor drop-down picks by position in this list (ClickActionListener2 kind 19). */
    public static final java.util.List<SelectionMode> VALUES = java.util.Arrays.asList(values());
}
