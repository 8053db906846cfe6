/*
 * A value source with an enabled flag, a score, a suspending compute and a Duration.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public interface ValueSource {
    Boolean getEnabled();

    Double getScore();

    Object compute(Continuation continuation);

    kotlin.time.Duration getSource();
}
