/*
 * Wraps a BufferedSource so it can be closed through AutoCloseable, for example in
 * try-with-resources. Close, equality, hashing and toString all delegate to the wrapped source.
 */
package unnamed;

import java.io.IOException;

import okio.BufferedSource;

public final class SourceResponseBody implements AutoCloseable {
  public final BufferedSource source;

  public SourceResponseBody(BufferedSource contentType) {
    this.source = contentType;
  }

  public final void close() throws IOException {
    this.source.close();
  }

  public final boolean equals(Object obj) {
    return (obj instanceof SourceResponseBody)
        && this.source.equals(((SourceResponseBody) obj).source);
  }

  public final int hashCode() {
    return this.source.hashCode();
  }

  public final String toString() {
    return "SourceResponseBody(source=" + this.source + ")";
  }
}
