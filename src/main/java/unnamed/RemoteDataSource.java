/*
 * Gives a data source suspend-style decode and encode calls and a blocking stream opener.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import java.io.IOException;
import java.io.InputStream;

public interface RemoteDataSource {
    Object decodeFrom(Continuation continuation);

    Object encodeTo(Continuation continuation);

    InputStream openStream() throws IOException;
}
