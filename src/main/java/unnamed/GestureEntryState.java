package unnamed;

/**
 * A gesture row's state as MenuItemClickHandler's popup edits it (check, uncheck, rename): the entry's id, a name that
 * starts as the entry's and a checked flag. Each GestureEntry holds one (GestureEntry.state); nothing else reads it.
 */
public final class GestureEntryState implements ListItem {
    public final int id;
    public String name;
    public boolean checked;

    public GestureEntryState(int id, String name) {
        this.id = id;
        this.name = name;
    }

    @Override
    public int getId() {
        return id;
    }

    @Override
    public String getTitle() {
        return name;
    }

    @Override
    public String getName() {
        return name;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }
}
