/*
 * A list entry that holds only a title and always reports id -1; equality, hashing and the string
 * form all come from the title.
 */
package unnamed;

public final class AddItem implements ListItem, TextContent {
    public final String title;

    public AddItem(String str) {
        this.title = str;
    }

    @Override // unnamed.ListItem
    public final int getId() {
        return -1;
    }

    @Override // unnamed.ListItem
    public final String getTitle() {
        return this.title;
    }

    /** The title, as the blob dialog's suggestion list shows its custom-location row. */
    @Override
    public final String getText() {
        return this.title;
    }

    public final boolean equals(Object obj) {
        if (this != obj) {
            return (obj instanceof AddItem) && this.title.equals(((AddItem) obj).title);
        }
        return true;
    }

    public final int hashCode() {
        // Integer.hashCode(-1) is -1, so this works out to title.hashCode() - 31. A null title
        // makes this method and equals throw.
        return this.title.hashCode() + (Integer.hashCode(-1) * 31);
    }

    public final String toString() {
        return DialogUtils.concat("AddItem(id=-1, title=", this.title, ")");
    }
}
