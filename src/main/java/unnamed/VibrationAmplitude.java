// The vibrate action's strength as the Java VibrateAction holds it (field amplitude; also read as Amplitude and FontFamily by
// its editors and serializer). The constants are the Kotlin VibrateAction.Strength's, the same setting of the other version:
// the device's default amplitude, then 50, 150 and 255 (BrowserActivity's action 93).
package unnamed;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public enum VibrationAmplitude {
    DEFAULT, LOW, MEDIUM, HIGH;

    /** The dropdown's order: an editor's selected position picks the constant at that index. */
    public static final List<VibrationAmplitude> VALUES = Collections.unmodifiableList(Arrays.asList(values()));
    public static final List<VibrationAmplitude> ALL_ = VALUES;
}
