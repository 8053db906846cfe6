package unnamed;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

public abstract class SharedState {
    public static final EmitterWrapper lock = new EmitterWrapper();
    /**
     * The flow starts at Boolean.FALSE.
     */
    public static final MutableStateFlow enabledFlow = StateFlowKt.MutableStateFlow(Boolean.FALSE);


    // Named only by BrowserActivityCoroutine kinds 13/14 (another window version's lines); members from those calls.
    /** Requests to close find in page (BrowserActivityTask 17 closes it on each); no file emits one. */
    public static final ChangeFeed primary = new ChangeFeed();
    /** Requests for the storage permission (BrowserActivityTask's else kind asks the user): StoragePermission's requests. */
    public static final ChangeFeed secondary = new ChangeFeed(StoragePermission.INSTANCE.getRequests());
}
