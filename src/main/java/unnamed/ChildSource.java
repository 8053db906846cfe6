package unnamed;

import androidx.preference.PreferenceGroup;
import androidx.preference.PreferenceGroupKt;

import java.util.Iterator;

import kotlin.sequences.Sequence;

/**
 * A sequence over a source. Kind 3: the direct children of a PreferenceGroup.
 */
public final class ChildSource implements Sequence {
    public final int kind;
    public final Object source;

    public ChildSource(int kind, Object source) {
        this.kind = kind;
        this.source = source;
    }

    @Override
    public final Iterator iterator() {
        return PreferenceGroupKt.getChildren((PreferenceGroup) source).iterator();
    }
}
