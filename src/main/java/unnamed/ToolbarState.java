/*
 * Value pairing a ToolbarSlot with a visibility flag, equal when both match.
 */
package unnamed;

public final class ToolbarState implements ToolbarStateBase {
    public final ToolbarSlot type;
    public final boolean visibility;

    public ToolbarState(ToolbarSlot type, boolean visibility) {
        this.type = type;
        this.visibility = visibility;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ToolbarState)) {
            return false;
        }
        ToolbarState toolbarState = (ToolbarState) obj;
        // type is compared with ==, which agrees with equals only when each ToolbarSlot value is a
        // single shared instance.
        return this.type == toolbarState.type && this.visibility == toolbarState.visibility;
    }

    @Override
    public final int hashCode() {
        // Example: with visibility true the result is type.hashCode() * 31 + 1231, where 1231 is
        // Boolean's hash for true.
        return Boolean.hashCode(this.visibility) + (this.type.hashCode() * 31);
    }

    @Override
    public final String toString() {
        // The text is labelled Toolbar, e.g. Toolbar(type=X, visibility=true).
        return "Toolbar(type=" + this.type + ", visibility=" + this.visibility + ")";
    }
}
