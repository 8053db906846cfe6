/*
 * Contract for a suspendable job whose execution may fail with AbortException.
 */
package unnamed;

import jp.prideto.berrybrowser.downloader.model.AbortException;
import kotlin.coroutines.Continuation;

public interface AbortableJob {
    public Object execute(Continuation<? super Object> continuation) throws AbortException;
}
