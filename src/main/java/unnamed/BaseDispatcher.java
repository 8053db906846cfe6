// Stands for kotlinx.coroutines.CoroutineDispatcher under the name DialogConfirmListener declares DispatcherProvider.DEFAULT
// by (DispatcherBase, the same stand-in under another name, extends it).
package unnamed;

import kotlinx.coroutines.CoroutineDispatcher;

public abstract class BaseDispatcher extends CoroutineDispatcher {
}
