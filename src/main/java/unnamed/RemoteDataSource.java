package unnamed;

import java.io.IOException;
import java.io.InputStream;

public interface RemoteDataSource {
    Object decodeFrom(Dispatcher dispatcher);

    Object encodeTo(DownloadCoroutine downloadCoroutine);

    InputStream openStream() throws IOException;
}
