/*
 * Builds, once when the class loads, a table from each PreferencesProto value case's ordinal to a
 * case number from 1 to 9, so a switch can branch on a stored value's type.
 */
package unnamed;

import androidx.datastore.preferences.PreferencesProto;

/** The switch map for a stored preference's value case (by ordinal): the case numbers that Tag.readFrom dispatches on. */
public final class KindMap {
    public static final int[] mapping;

    static {
        // Sized from the enum itself, so any case not named below keeps 0, a number that no named
        // case has.
        int[] map = new int[PreferencesProto.Value.ValueCase.values().length];
        map[PreferencesProto.Value.ValueCase.BOOLEAN.ordinal()] = 1;
        map[PreferencesProto.Value.ValueCase.FLOAT.ordinal()] = 2;
        map[PreferencesProto.Value.ValueCase.DOUBLE.ordinal()] = 3;
        map[PreferencesProto.Value.ValueCase.INTEGER.ordinal()] = 4;
        map[PreferencesProto.Value.ValueCase.LONG.ordinal()] = 5;
        map[PreferencesProto.Value.ValueCase.STRING.ordinal()] = 6;
        map[PreferencesProto.Value.ValueCase.STRING_SET.ordinal()] = 7;
        map[PreferencesProto.Value.ValueCase.BYTES.ordinal()] = 8;
        map[PreferencesProto.Value.ValueCase.VALUE_NOT_SET.ordinal()] = 9;
        mapping = map;
    }

    private KindMap() {
    }
}
