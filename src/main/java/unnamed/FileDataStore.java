package unnamed;

import java.io.File;

/**
 * Adds nothing to CloseableFileHandle; it only pairs a file with its serializer.
 */
public final class FileDataStore extends CloseableFileHandle implements DataSourceDelegate {
   public FileDataStore(File file, DataSerializer2 serializer) {
      super(file, serializer);
   }

   // Named only by ServiceDefinitions2 kind(s) 28 that no file creates; members from those calls: the directory provider it is
   // built on. No call names its file or serializer, so both stay null.
   public FileDirectoryProvider directories;

   public FileDataStore(FileDirectoryProvider directories) {
      super(null, null);
      this.directories = directories;
   }
}
