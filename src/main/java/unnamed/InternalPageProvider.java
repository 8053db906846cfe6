// Bean type of the Java start path's Koin modules (DispatchFunction; DefinitionBlock kind 18); DefinitionBlock only name it as a type, so no file shows more of it.
package unnamed;

public class InternalPageProvider {
}
