// The Java VibrateAction's second setting (field hapticsUsage; its serializer reads it as FontWeight). Only DEFAULT is named
// in any file (the action's default and the serializer's skip test); no file shows the other choices, so none is written.
package unnamed;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public enum HapticsUsage {
    DEFAULT;

    /** The dropdown's order: an editor's selected position picks the constant at that index. */
    public static final List<HapticsUsage> VALUES = Collections.unmodifiableList(Arrays.asList(values()));
    public static final List<HapticsUsage> ALL_ = VALUES;
}
