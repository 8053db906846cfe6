package unnamed;

import java.io.File;

/**
 * Adds nothing to CloseableFileHandle; it only pairs a file with its serializer.
 */
public final class FileDataStore extends CloseableFileHandle implements DataSourceDelegate {
   public FileDataStore(File file, DataSerializer2 serializer) {
      super(file, serializer);
   }
}
