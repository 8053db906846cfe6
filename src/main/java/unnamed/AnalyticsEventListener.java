/*
 * Routes an analytics event by the type given at construction, treating target as an EventFilter
 * for type 0 and as a ListenerHolder for every other type. Type 0 forwards only names in the
 * filter's set, as one "events" string sent with code 2. Other types forward name, timestamp and
 * params with code 3.
 */
package unnamed;

import android.os.Bundle;

import java.util.HashSet;

public final class AnalyticsEventListener implements OnEventListener {
    @Override
    public final void onEvent(long timestamp, Bundle bundle, String origin, String name) {
        int type = this.type;
        Object target = this.target;
        switch (type) {
            case 0: {
                var event = (EventFilter) target;
                if (((HashSet) event.names).contains(name)) {
                    var events = new Bundle();
                    EventNameSet knownEvents = EventNames.reservedNames;
                    String mapped = NameMapper.map(name, FeatureFlags.sourceNames, FeatureFlags.targetNames);
                    // When NameMapper.map returns null, the original name is sent, so the "events"
                    // value is never null.
                    events.putString("events", mapped != null ? mapped : name);
                    ((BatchStatement) event.callback).send(2, events);
                }
                return;
            }
            default:
                // Events with no origin, or with a name in EventNames.reservedNames, are dropped
                // without any callback.
                if (origin != null && !EventNames.reservedNames.contains(name)) {
                    Bundle payload = new Bundle();
                    payload.putString("name", name);
                    payload.putLong("timestampInMillis", timestamp);
                    payload.putBundle("params", bundle);
                    ((BatchStatement) ((ListenerHolder) target).callback).send(3, payload);
                }
                return;
        }
    }

    public AnalyticsEventListener(int type, Object observer) {
        super();
        this.type = type;
        this.target = observer;
    }

    public final int type;
    public final Object target;
}
