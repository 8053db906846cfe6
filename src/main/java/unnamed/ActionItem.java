package unnamed;

/**
 * Value object. Equality and hashing use the id, name and highlighted name together.
 */
public final class ActionItem {
    public final int itemId;
    public final String name;
    public final CharSequence highlightedName;

    public ActionItem(int id, CharSequence highlightedName, String name) {
        // name must not be null. highlightedName may be null.
        Intrinsics.checkNotNullParameter(name, "name");
        this.itemId = id;
        this.name = name;
        this.highlightedName = highlightedName;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof ActionItem)) {
            return false;
        } else {
            ActionItem that = (ActionItem) other;
            if (this.itemId != that.itemId) {
                return false;
            } else if (!Intrinsics.areEqual(name, that.name)) {
                return false;
            } else {
                return Intrinsics.areEqual(highlightedName, that.highlightedName);
            }
        }
    }

    @Override
    public final int hashCode() {
        int result = itemId;
        result = result * 31 + name.hashCode();
        // A null highlightedName contributes 0, consistent with equals treating two nulls as
        // equal.
        result = result * 31 + (highlightedName == null ? 0 : highlightedName.hashCode());
        return result;
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder();
        builder = builder.append("ActionItem(id=")
                .append(this.itemId)
                .append(", name=");
        return builder.append(this.name).append(", highlightedName=").append((Object) this.highlightedName).append(")").toString();
    }
}
