package unnamed;

/**
 * A row of the two resource screens: ResourceListFragment shows and edits its name,
 * ResourceFragment its text. No file builds one; the screens receive them from their lists.
 */
public class ResourceEntry {
    public String name;
    public String text;
}
