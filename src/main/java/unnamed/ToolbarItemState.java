package unnamed;

/**
 * One row of SettingsToolbarFragment's toolbar list: the toolbar and whether it is shown in the
 * orientation the screen edits. onItemToggled replaces a row with a new state instead of changing it,
 * and DialogClickHandler2 kind 6 reads the row's toolbar when a section is chosen for it.
 */
public final class ToolbarItemState {
    public final ToolbarItem item;
    public final boolean checked;

    public ToolbarItemState(ToolbarItem item, boolean checked) {
        this.item = item;
        this.checked = checked;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ToolbarItemState)) {
            return false;
        }
        ToolbarItemState state = (ToolbarItemState) other;
        return this.item == state.item && this.checked == state.checked;
    }

    @Override
    public int hashCode() {
        return (this.item == null ? 0 : this.item.hashCode()) * 31 + Boolean.hashCode(this.checked);
    }

    @Override
    public String toString() {
        return "ToolbarItemState(item=" + this.item + ", checked=" + this.checked + ")";
    }
}
