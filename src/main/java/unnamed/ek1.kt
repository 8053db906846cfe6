// Stands for a kotlinx.coroutines MutableSharedFlow<Unit> created with no arguments: the one-shot event that ItemDispatcher (loaded event) and PairHolder hold and FilteredListContinuation emits into.
package unnamed

import kotlinx.coroutines.flow.MutableSharedFlow

class ek1 : MutableSharedFlow<Unit> by MutableSharedFlow()
