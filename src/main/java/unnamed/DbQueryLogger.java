/*
 * Builds a one-line "[db]" debug message for a database query and sends it through the injected
 * Notifier. Nothing is sent unless a debug-settings preference, read on every call, is switched
 * on.
 */
package unnamed;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class DbQueryLogger implements Monitor {
    public final Notifier logger;

    public DbQueryLogger(Notifier logger) {
        this.logger = logger;
    }

    public final void logQuery(String table, String name, List args, long duration) {
        Intrinsics.checkNotNullParameter(table, "table");
        Intrinsics.checkNotNullParameter(name, "name");
        Intrinsics.checkNotNullParameter(args, "args");
        DebugLogSettings settings = AppContainer.INSTANCE.getDebugSettings();
        // The preference is looked up on each call rather than cached, so switching it takes
        // effect at the next query.
        if (((Boolean) settings.roomQueryLogPref.getValue(settings, DebugLogSettings.$$delegatedProperties[1])).booleanValue()) {
            // For table "users" and name "insert", this yields "users: insert(...)", with the args
            // rendered by mf0.t0 inside the parentheses.
            String base_msg = table + ": " + name + "(" + mf0.t0(args, null, null, null, null, 63) + ")";
            final boolean hasDuration = ve1.h(duration);
            Notifier lg = this.logger;
            // A "(Nms)" suffix from ve1.e is added only when ve1.h accepts the duration; otherwise
            // the message carries no timing.
            if (hasDuration) {
                Notifier.sendMessage(lg, "[db] " + base_msg + " (" + ve1.e(duration) + "ms)");
            } else {
                Notifier.sendMessage(lg, "[db] " + base_msg);
            }
        }
    }
}
