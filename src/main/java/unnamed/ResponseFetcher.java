/*
 * Starts a fetch for a JSON request and returns its Task; it may throw interruption, execution or
 * JSON errors.
 */
package unnamed;

import java.util.concurrent.ExecutionException;

import org.json.JSONException;

import com.google.android.gms.tasks.Task;

public interface ResponseFetcher {
    Task fetch(Object jsonRequest) throws InterruptedException, ExecutionException, JSONException;
}
