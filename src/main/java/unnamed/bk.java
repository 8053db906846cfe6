// kotlin.sequences.SequencesKt.sequence(block) (the Sequence a sequence builder returns) under its renamed name bk.
package unnamed;

import java.util.Iterator;

import androidx.preference.PreferenceGroup;
import androidx.preference.PreferenceGroupKt;

import kotlin.jvm.functions.Function2;
import kotlin.sequences.Sequence;
import kotlin.sequences.SequencesKt;

public final class bk implements Sequence {
    public final Function2 block;

    /** The sequence of SettingsQueryFunction's kinds (below); null for a block's sequence. */
    public final Sequence source;

    public bk(Function2 block) {
        this.block = block;
        this.source = null;
    }

    /** SettingsQueryFunction's kinds: 3, a preference group's children; 6, the one value. */
    public bk(int kind, Object value) {
        this.block = null;
        this.source = kind == 3 ? PreferenceGroupKt.getChildren((PreferenceGroup) value) : SequencesKt.sequenceOf(value);
    }

    @Override
    public Iterator iterator() {
        return source != null ? source.iterator() : SequencesKt.iterator(block);
    }
}
