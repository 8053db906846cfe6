// Thin join: kotlin.KotlinNothingValueException, which compiled code throws when a call typed Nothing (a collect that never ends) returns.
package unnamed;

import kotlin.KotlinNothingValueException;

public final class Unreachable {
    private Unreachable() {
    }

    public static RuntimeException error(Object value) {
        return new KotlinNothingValueException();
    }
}
