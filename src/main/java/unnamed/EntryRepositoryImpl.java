// Named only by BrowserSuspendLambda kinds 0 and 1 that no file creates; members from those calls.
package unnamed;

import java.util.List;

/**
 * The entry list screen's repository (EntryListFragment.repository): loads and saves the entries kept under a key.
 * The continuation is typed Object so that the Kotlin hub may pass its own; each returns the result or COROUTINE_SUSPENDED.
 */
public abstract class EntryRepositoryImpl {
    /** The entries stored under key (a List). */
    public abstract Object loadEntries(EntryKey key, Object continuation);

    /** Replaces the entries stored under key with entries. */
    public abstract Object saveEntries(EntryKey key, List<?> entries, Object continuation);
}
