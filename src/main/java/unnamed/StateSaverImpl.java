package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * Saves the app's state before ProcessKillTask ends the process. What it saves is in no
 * file: save completes at once with Unit.
 */
public final class StateSaverImpl {
    public final Object save(Continuation continuation) {
        return Unit.INSTANCE;
    }
}
