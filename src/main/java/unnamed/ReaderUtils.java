// Stands for kotlin.io.TextStreamsKt: lineSequence (PreferencesInitializer reads the top-level-domain list line by line).
package unnamed;

import java.io.BufferedReader;

import kotlin.io.TextStreamsKt;
import kotlin.sequences.Sequence;

public final class ReaderUtils {
    private ReaderUtils() {
    }

    public static Sequence<String> lineSequence(BufferedReader reader) {
        return TextStreamsKt.lineSequence(reader);
    }
}
