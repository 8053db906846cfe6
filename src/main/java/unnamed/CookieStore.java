// Bean type of the Java start path's Koin modules (DispatchFunction; DefinitionBlock kind 25, built from the Context); resolveActivityInfos and SuspendActionContinuation2 read its context.
package unnamed;

import android.content.Context;

public class CookieStore {
    public final Context context;

    public CookieStore(Context context) {
        this.context = context;
    }
}
