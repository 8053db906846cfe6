/*
 * Abstract base type that lets subclasses act as coroutine context elements.
 */
package unnamed;

import kotlin.coroutines.CoroutineContext;

public abstract class BaseEmitter implements CoroutineContext.Element {
}
