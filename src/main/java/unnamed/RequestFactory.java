/*
 * Abstract factory that turns a list of requests into a KSerializer.
 */
package unnamed;

import java.util.List;
import kotlinx.serialization.KSerializer;

public abstract class RequestFactory {

    public abstract KSerializer buildRequest(List requests);
}
