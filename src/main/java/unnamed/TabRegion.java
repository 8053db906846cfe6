// Named only by TaggedCallback's launch kind (the toolbar layout editor's result) that no file creates; members from
// those calls: the four toolbars' regions, read in OpenAction's toolbar order.
package unnamed;

public final class TabRegion {
    public final ToolbarRegion primary;
    public final ToolbarRegion secondary;
    public final ToolbarRegion tertiary;
    public final ToolbarRegion quaternary;

    public TabRegion(ToolbarRegion primary, ToolbarRegion secondary, ToolbarRegion tertiary, ToolbarRegion quaternary) {
        this.primary = primary;
        this.secondary = secondary;
        this.tertiary = tertiary;
        this.quaternary = quaternary;
    }
}
