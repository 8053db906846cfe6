/*
 * Flattens a preference tree into one sequence: invoke yields a preference itself, then for a
 * group each child taken from ChildSource kind 3 and passed back through this same function, so
 * descendants follow their parents.
 */
package unnamed;

import androidx.preference.Preference;
import androidx.preference.PreferenceGroup;

import kotlin.jvm.functions.Function1;
import kotlin.sequences.Sequence;
import kotlin.sequences.SequencesKt;

/**
 * Kind 1: a preference to the sequence of itself and, for a group, all its descendants.
 */
public final class ChildTransformer implements Function1 {
    public final int kind;

    public ChildTransformer(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object value) {
        Preference preference = (Preference) value;
        Sequence self = SequencesKt.sequenceOf(preference);
        // A plain preference ends the recursion with just itself.
        if (!(preference instanceof PreferenceGroup)) {
            return self;
        }
        return SequencesKt.plus(self, new NestedSequence(new ChildSource(3, preference), this, IteratorFunctions.INSTANCE));
    }
}
