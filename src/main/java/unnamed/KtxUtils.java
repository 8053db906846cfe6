// kotlin.sequences.SequencesKt.iterator (a sequence builder's iterator) under the name BookmarkPickerFragment calls.
package unnamed;

import java.util.Iterator;

import kotlin.jvm.functions.Function2;
import kotlin.sequences.SequencesKt;

public final class KtxUtils {
    private KtxUtils() {
    }

    public static Iterator iteratorOf(Function2 block) {
        return SequencesKt.iterator(block);
    }
}
