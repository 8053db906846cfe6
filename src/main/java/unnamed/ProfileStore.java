// Named only by the Java start path's Koin modules (DispatchFunction; ServiceDefinitionBlock kind 1); no file shows more of it. Files that import androidx.webkit.ProfileStore keep the library class.
package unnamed;

public class ProfileStore {
}
