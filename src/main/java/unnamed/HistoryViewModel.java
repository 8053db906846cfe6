// Bean type of the Java start path's Koin modules (AppModules; CoreDefinitions kind 25); HistoryFragment only name it as a type, so no file shows more of it.
package unnamed;

public class HistoryViewModel {
}
