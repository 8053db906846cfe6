// Stands for androidx.draganddrop DropHelper.Options under the name ImageSearchDialogFragment's image drop area uses
// (the same options as DropFilter).
package unnamed;

public final class PickOptions extends DropFilter {
    public PickOptions(int highlightCornerRadiusPx, boolean acceptDragsWithLocalState) {
        super(highlightCornerRadiusPx, acceptDragsWithLocalState);
    }
}
