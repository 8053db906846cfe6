/*
 * A source of settings values: one suspending read, plus direct Boolean, Double and Duration
 * accessors.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public interface SettingsSource {

    Object read(Continuation contentBinder);

    Boolean readBoolean();

    Double readDouble();

    kotlin.time.Duration getDispatcher();

}
