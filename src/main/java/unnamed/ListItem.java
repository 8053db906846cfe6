package unnamed;

/**
 * A row of a picker list (AddItem, UrlItem, ActionItem): the id it is known by (-1 for the "add"
 * row) and the title it shows.
 */
public interface ListItem extends HomeEntryView {
    int getId();

    String getTitle();

    /** The title under the name MenuItemClickHandler's rename reads (GestureEntryState keeps its own). */
    default String getName() {
        return getTitle();
    }
}
