// Bean type of the Java start path's Koin modules (AppModules; BaseDefinitions kind 19); ImportExportFragment only name it as a type, so no file shows more of it.
package unnamed;

public class AppController {
}
