// Stands for kotlin.io.TextStreamsKt: readLines(reader) is its lineSequence (a sequence that can be iterated once).
package unnamed;

import java.io.BufferedReader;

import kotlin.io.TextStreamsKt;

public final class CharSearch {
    private CharSearch() {
    }

    public static OnceSequence readLines(BufferedReader reader) {
        return new OnceSequence(TextStreamsKt.lineSequence(reader));
    }
}
