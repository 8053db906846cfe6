// The named-directory role the container binds FileCache under (Koin secondary type, ModuleTypeFilter case 25).
package unnamed;

import java.io.File;

public interface FileDirectoryProvider {
    File getDirectory(String name);
}
