// The window height size classes WebBottomSheetFragment sizes its sheet by (in no file; from its calls): below 480 dp COMPACT,
// below 900 dp MEDIUM, else EXPANDED. The sheet opens expanded for the first (ordinal 0), so the order is kept.
package unnamed;

public enum HeightSizeClass {
    COMPACT,
    MEDIUM,
    EXPANDED
}
