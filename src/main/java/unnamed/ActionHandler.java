/*
 * Callback contract whose handle method takes a handler context and an argument list and returns a
 * result object.
 */
package unnamed;

import java.util.ArrayList;
import kotlinx.coroutines.android.HandlerContext;

public interface ActionHandler {
    Object handle(HandlerContext context, ArrayList args);
}
