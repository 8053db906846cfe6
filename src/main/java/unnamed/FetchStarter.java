// Starts work for the completer it is handed (TaggedCallback's startFetch kind, an androidx.concurrent
// CallbackToFutureAdapter resolver) and returns a tag for the future.
package unnamed;

import androidx.concurrent.futures.CallbackToFutureAdapter;

public interface FetchStarter {
    Object startFetch(CallbackToFutureAdapter.Completer request);
}
