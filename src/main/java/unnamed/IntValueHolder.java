// Named only by DialogActionListener3 kind 23 that no file creates; members from those calls: the value picked for an
// IntSeekBarPreference, or useDefault to reset it to the preference's disabled value.
package unnamed;

public final class IntValueHolder {
    public boolean useDefault;
    public float value;
}
