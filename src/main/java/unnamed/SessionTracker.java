/*
 * Tracks the current process's session, with the session name, uuid and process info each held in
 * a LazyValue. withSessionInfo returns a read-only map holding any entries passed in plus one
 * entry keyed by the session name. That entry carries the current pid and the uuid.
 */
package unnamed;

import android.content.Context;

import java.util.LinkedHashMap;
import java.util.Map;
import kotlin.jvm.internal.Intrinsics;

public final class SessionTracker {
    public final Context appContext;
    public boolean initialized;
    public final LazyValue sessionName;
    public final int pid;
    public final LazyValue uuid;
    public final LazyValue processInfo;

    public SessionTracker(Context appContext, UuidGenerator uuidGenerator) {
        Intrinsics.checkNotNullParameter(appContext, "appContext");
        Intrinsics.checkNotNullParameter(uuidGenerator, "uuidGenerator");
        this.appContext = appContext;
        int i = 0;

        this.sessionName = new LazyValue(new SessionNameProvider(this, i));

        // pid is captured once here, while withSessionInfo asks Process.myPid() again on each
        // call.
        this.pid = android.os.Process.myPid();

        this.uuid = new LazyValue(new ServiceFactory(29, uuidGenerator));

        this.processInfo = new LazyValue(new SessionNameProvider(this, 1));
    }

    public final String getSessionName() {
        return (String) this.sessionName.getValue();
    }

    public final Map withSessionInfo(Map extraInfo) {
        LazyValue lazy = this.uuid;
        // A null map yields a map holding only the session entry.
        if (extraInfo == null) {
            String name = getSessionName();
            SessionInfo info = new SessionInfo(android.os.Process.myPid(), (String) lazy.getValue());
            return MapUtils.mapOf(new Pair(name, info));
        }
        LinkedHashMap mutable = MapUtils.toMutableMap(extraInfo);
        // An entry already stored under the session name is replaced by the new SessionInfo.
        mutable.put(getSessionName(), new SessionInfo(android.os.Process.myPid(), (String) lazy.getValue()));
        return MapUtils.toReadOnlyMap(mutable);
    }
}
