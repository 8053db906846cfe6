/*
 * Key wrapping one string that may be null, compared with PreferenceFactory.stringsEqual; EMPTY is
 * the shared instance holding null.
 */
package unnamed;

import java.util.Arrays;

public final class StringKey implements Key {
    public static final StringKey EMPTY = new StringKey((String) null);
    public final String value;

    public StringKey(String value) {
        this.value = value;
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) {
            return true;
        } else if (!(other instanceof StringKey)) {
            return false;
        } else {
            StringKey key = (StringKey) other;
            return PreferenceFactory.stringsEqual(this.value, key.value);
        }
    }

    @Override
    public int hashCode() {
        // Arrays.hashCode over a one-element array gives 31 plus the string's hash, or exactly 31
        // when value is null.
        return Arrays.hashCode(new Object[]{this.value});
    }
}
