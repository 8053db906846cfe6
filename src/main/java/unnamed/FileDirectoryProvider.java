// The named-directory role the container binds FileCache under (Koin secondary type, ModuleTypeFilter case 25).
// It is the FileStore SwipeGestureList's list file reads its directory from (MeasurementHolder casts the store to this type;
// ServiceDefinitions2 kind 15 hands SwipeGestureList the FileDirectoryProvider). ServiceFactory4 kind 24 hands it to SiteHolder as its
// SiteSource (member-less role).
package unnamed;

import java.io.File;

public interface FileDirectoryProvider extends FileStore, SiteSource {
    File getDirectory(String name);
}
