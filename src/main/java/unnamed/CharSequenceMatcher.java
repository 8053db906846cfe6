/*
 * A function that takes an IntRange and returns what StringUtils.substring gives for the held
 * sequence and that range. Kind 0, kind 1 and any other kind all take the same path.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.ranges.IntRange;

public final class CharSequenceMatcher implements Function1 {
    public final int kind;
    public final CharSequence sequence;

    public CharSequenceMatcher(CharSequence charSequence, int i) {
        this.kind = i;
        this.sequence = charSequence;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                IntRange it = (IntRange) obj;
                // A null range is rejected here. A non-IntRange argument has already thrown
                // ClassCastException at the cast.
                Checks.checkNotNullParameter(it, "it");
                return StringUtils.substring(this.sequence, it);
            case 1:
            default:
                IntRange it2 = (IntRange) obj;
                Checks.checkNotNullParameter(it2, "it");
                return StringUtils.substring(this.sequence, it2);
        }
    }
}
