// The user_script row (id, rank, script, is_enabled) that UserscriptFragment lists and reorders; DatabaseQuery kind 7 reads it.
package unnamed;

public final class MenuEntry {
    public final int id;
    public int position;
    public final String value;
    public boolean enabled;

    public MenuEntry(int id, int position, String value, boolean enabled) {
        this.id = id;
        this.position = position;
        this.value = value;
        this.enabled = enabled;
    }
}
