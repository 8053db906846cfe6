/*
 * A plain mutable holder of preference display fields with no behaviour; each field starts at its
 * Java default.
 */
package unnamed;

public final class PreferenceState {
    public boolean locked;
    public boolean required;
    public boolean hidden;
    public boolean checked;
    public String summary;
    public boolean visible;
    public String title;
    public int order;
    public boolean enabled;
    public JsonConfig mode;
    public boolean pinned;
    public short flags;
}
