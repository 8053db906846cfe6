// Named only by the Java start path's Koin modules (AppModules; ExtraDefinitions kind 0); no file shows more of it.
package unnamed;

public class UserScriptManager {
}
