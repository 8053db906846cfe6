package unnamed;

import java.io.FilterInputStream;
import java.io.InputStream;

/** DecodingSource.openStream's plain (not base64) stream: reads the source's data stream as it is. */
public final class SourceInputStream extends FilterInputStream {
    public SourceInputStream(InputStream data) {
        super(data);
    }
}
