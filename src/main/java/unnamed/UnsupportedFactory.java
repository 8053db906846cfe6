/*
 * Request factory whose buildRequest always throws a NullPointerException instead of returning a
 * serializer.
 */
package unnamed;

import kotlinx.serialization.KSerializer;
import java.util.List;

public final class UnsupportedFactory extends RequestFactory {
    @Override
    public final KSerializer buildRequest(List arguments) {
        throw null;
    }
}
