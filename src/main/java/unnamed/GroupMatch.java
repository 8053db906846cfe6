package unnamed;

/** A bookmark folder as the bookmark dialogs and lists read it (ItemList is one). */
public interface GroupMatch extends BookmarkFolder {
}
