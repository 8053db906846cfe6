// Named only by TaggedCallback's launch kind (the toolbar layout editor's result) that no file creates; members from
// those calls: one toolbar's position, priority and visibility, as a LayoutEntry takes them.
package unnamed;

public final class ToolbarRegion {
    public final int first;
    public final int second;
    public final boolean third;

    public ToolbarRegion(int first, int second, boolean third) {
        this.first = first;
        this.second = second;
        this.third = third;
    }
}
