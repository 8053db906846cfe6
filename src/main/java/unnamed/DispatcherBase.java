// Stands for kotlinx.coroutines.CoroutineDispatcher, the type WebViewCompatAdapter kind 0 reads Dispatchers.Default
// as (DispatcherProvider.DEFAULT, the DispatcherHandle that forwards to it).
package unnamed;

import kotlinx.coroutines.CoroutineDispatcher;

public abstract class DispatcherBase extends BaseDispatcher {
}
