package unnamed;

/**
 * A bookmark folder as the add-bookmark dialog (FolderFragment), its recent-parent tracker and the
 * folder statistics step name it: a group of entries with an id and a display name. Every
 * BookmarkFolder is one.
 */
public interface FolderParent extends GroupMatch {
}
