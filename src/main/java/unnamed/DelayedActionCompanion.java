// DelayedAction's companion, in no file (its static Companion field names it): the action's serializer, as the other
// Java action items' companions give theirs.
package unnamed;

import kotlinx.serialization.KSerializer;

public final class DelayedActionCompanion {
    public final KSerializer serializer() {
        return DelayedActionSerializer.INSTANCE;
    }
}
