// Named only by BrowserSuspendLambda kinds 0 and 1 that no file creates; members from those calls.
package unnamed;

import java.util.List;
import kotlin.coroutines.Continuation;

/**
 * The entry list screen's repository (EntryListFragment.repository): loads and saves the entries kept under a key.
 * Java, so that the hub may call it with its own continuation; each returns the result or COROUTINE_SUSPENDED.
 */
public abstract class EntryRepositoryImpl {
    /** The entries stored under key (a List). */
    public abstract Object loadEntries(EntryKey key, Continuation<? super Object> continuation);

    /** Replaces the entries stored under key with entries. */
    public abstract Object saveEntries(EntryKey key, List<?> entries, Continuation<? super Object> continuation);
}
