/*
 * Looks up a PendingTask for a key; the lookup may fail with interruption, execution or JSON
 * errors.
 */
package unnamed;

import java.util.concurrent.ExecutionException;

import org.json.JSONException;

public interface RemoteFetcher {

	PendingTask fetch(Object key) throws InterruptedException, ExecutionException, JSONException;

}
