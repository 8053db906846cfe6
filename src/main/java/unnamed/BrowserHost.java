package unnamed;

/** Role through which callers hold the browser activity. */
public interface BrowserHost {


    // Named only by BrowserActivityCoroutine kind 4 (another window version's lines); members from those calls.
    /** The host's flag events (BrowserActivityTask 15 shows its message on a true one). */
    kotlinx.coroutines.flow.Flow<Boolean> getEvents();
}
