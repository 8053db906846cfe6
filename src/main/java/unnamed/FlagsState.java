// The flags screen's state row: an int-valued flag with its choices (MixedContentModePreference). FlagsFragment reads
// entries (the labels) and entryValues (the stored values) and hands it to PreferenceUpdater as an IntFlag.
package unnamed;

import java.util.List;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

public abstract class FlagsState extends ExtendedFabAnimation implements IntFlag {
    /** The choices' labels, in the order of entryValues. */
    public List entries;
    /** The values stored for the choices, in the order of entries. */
    public List entryValues;

    public FlagsState(WebFeatureFlags host, String key, Object defaultValue, Function1 converter, Function3 reader, Function3 writer) {
        super(host, key, defaultValue, converter, reader, writer);
    }
}
