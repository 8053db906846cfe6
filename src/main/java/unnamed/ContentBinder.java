/*
 * Exposes a CoroutineContext through getController and accepts content to bind.
 */
package unnamed;

import kotlin.coroutines.CoroutineContext;

public interface ContentBinder {
    CoroutineContext getController();

    void bind(Object content);
}
