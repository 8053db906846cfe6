// Named only by the Java start path's Koin modules (DispatchFunction; DefinitionBlock kind 14); no file shows more of it.
package unnamed;

public class FilterListRepository {
}
