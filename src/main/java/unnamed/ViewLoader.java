// Named only by the Java start path's Koin modules (AppModuleDefinitions kinds 11 and 19 ask the scope for it); no file shows more of it.
package unnamed;

public interface ViewLoader {
}
