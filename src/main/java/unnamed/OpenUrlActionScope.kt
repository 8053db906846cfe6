// Named only by OpenUrlAction2 case 10 that no file creates; members from those calls. The listed
// kotlinx copy DelegatingScope.java (library-copies.txt, never built) is another class under this name.
package unnamed

import java.util.concurrent.atomic.AtomicReference
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope

/** The scope case 10 hands its block: the running scope, with the holder, outer scope, block and reference it captured. */
class DelegatingScope(
    scope: CoroutineScope,
    @JvmField val holder: Ref.ObjectRef<Any?>,
    @JvmField val outerScope: CoroutineScope,
    @JvmField val block: suspend (DelegatingScope) -> Any?,
    @JvmField val reference: AtomicReference<*>,
) : CoroutineScope by scope
