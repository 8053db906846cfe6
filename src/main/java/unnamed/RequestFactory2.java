// Named only by the Java start path's Koin modules (DispatchFunction; DefinitionBlock kind 1); no file shows more of it.
package unnamed;

public class RequestFactory2 {
}
