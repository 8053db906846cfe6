// Stands for kotlinx.coroutines.sync.Mutex (DispatchLambda's (mutex, owner) form, branch 23: unlock(null)).
package unnamed;

import kotlinx.coroutines.sync.Mutex;

public interface SimpleMutex extends Mutex {
}
