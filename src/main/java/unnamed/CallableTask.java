/*
 * Loads one entry by name, region and revision from the store of a shared session when run. The
 * kind field chooses between the regular load and the fallback load.
 */
package unnamed;

import java.util.concurrent.Callable;

public final class CallableTask implements Callable {
    /**
     * Kinds 0 and 1 both use load; kind 2 and every other value use loadFallback.
     */
    public final int kind;
    public final String name;
    public final String region;
    public final String revision;
    public final SessionHolder sessionHolder;

    @Override // java.util.concurrent.Callable
    public final Object call() {
        switch (this.kind) {
            case 0:
                SessionHolder sessionHolder = this.sessionHolder;
                // ensureReady runs before the store field is read, so the store is taken only
                // after the session has been readied, and it goes through checkNotNull before use.
                sessionHolder.session.ensureReady();
                StoreSession storeSession = sessionHolder.session.store;
                SessionChecks.checkNotNull(storeSession);
                return storeSession.load(this.name, this.region, this.revision);
            case 1:
                SessionHolder sessionHolder2 = this.sessionHolder;
                sessionHolder2.session.ensureReady();
                StoreSession storeSession2 = sessionHolder2.session.store;
                SessionChecks.checkNotNull(storeSession2);
                return storeSession2.load(this.name, this.region, this.revision);
            case 2:
                SessionHolder sessionHolder3 = this.sessionHolder;
                sessionHolder3.session.ensureReady();
                StoreSession storeSession3 = sessionHolder3.session.store;
                SessionChecks.checkNotNull(storeSession3);
                return storeSession3.loadFallback(this.name, this.region, this.revision);
            default:
                SessionHolder sessionHolder4 = this.sessionHolder;
                sessionHolder4.session.ensureReady();
                StoreSession storeSession4 = sessionHolder4.session.store;
                SessionChecks.checkNotNull(storeSession4);
                return storeSession4.loadFallback(this.name, this.region, this.revision);
        }
    }

    /**
     * Argument order differs from field order: the session holder comes first and the kind last.
     */
    public CallableTask(SessionHolder sessionHolder, String str, String str2, String str3, int i) {
        this.kind = i;
        this.name = str;
        this.region = str2;
        this.revision = str3;
        this.sessionHolder = sessionHolder;
    }
}
