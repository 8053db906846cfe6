/*
 * Value type for one DefaultBrowserStatus case that carries an Intent; equality, hash code and
 * text depend on that intent alone.
 */
package unnamed;

import android.content.Intent;
import kotlin.jvm.internal.Intrinsics;

public final class RoleNotHeldState implements DefaultBrowserStatus {
    public final Intent intent;

    public RoleNotHeldState(Intent intent) {
        this.intent = intent;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof RoleNotHeldState)) {
            return false;
        }
        RoleNotHeldState that = (RoleNotHeldState) other;
        // Intrinsics.areEqual treats two null intents as equal and otherwise defers to
        // Intent.equals.
        if (!Intrinsics.areEqual(this.intent, that.intent)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // This dereferences intent directly, so hashing needs a non-null intent, unlike equals.
        return this.intent.hashCode();
    }

    @Override
    public final String toString() {
        // The label is RoleNotHeld rather than the class name, followed by the Intent's own
        // toString.
        StringBuilder builder = new StringBuilder("RoleNotHeld(intent=");
        builder.append(this.intent);
        builder.append(")");
        return builder.toString();
    }
}
