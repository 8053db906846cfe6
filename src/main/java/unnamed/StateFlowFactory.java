package unnamed;

import kotlin.Lazy;

/**
 * SpeedDialView's name for the codec of a speed-dial "action:" entry: HomePageView's ValueFactory (the app's Json
 * through xa3) and the default action a malformed entry gets (Action.Companion.of, as HomePageView does).
 */
public final class StateFlowFactory {
    public static final Lazy json = ValueFactory.json;

    private StateFlowFactory() {
    }

    public static Action create(int id) {
        return Action.Companion.of(id);
    }
}
