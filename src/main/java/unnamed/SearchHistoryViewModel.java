// Bean type of the Java start path's Koin modules (ModuleLoader; FactoryDefinitionF kind 29); TextChangeListener2, DialogClickListener2 only name it as a type, so no file shows more of it.
package unnamed;

public class SearchHistoryViewModel {
}
