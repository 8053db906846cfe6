/*
 * Carries a lookup source, a flag and options. resolvedName starts null and is filled in later; it
 * is volatile so that a write on one thread is seen by readers on other threads.
 */
package unnamed;

public final class LookupRequest {
    public volatile String resolvedName = null;
    public final LookupSource source;
    public final boolean flag;
    public final LookupOptions options;

    public LookupRequest(LookupSource source, boolean flag, LookupOptions options) {
        this.source = source;
        this.flag = flag;
        this.options = options;
    }
}
