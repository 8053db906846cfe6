// Named only by the Java start path's Koin modules (AppModuleDefinitions kind 15, LoaderContext's last dependency); no file shows more of it.
package unnamed;

public class yc2 {
}
