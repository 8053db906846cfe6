package unnamed;

import kotlinx.coroutines.CoroutineScope;

/**
 * Declares no members of its own beyond those of CoroutineScope.
 */
public interface AppScope extends CoroutineScope {

}
