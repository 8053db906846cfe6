// Named only by the Java start path's Koin modules (DispatchFunction; ServiceDefinitionBlock kind 2); no file shows more of it.
package unnamed;

public class ScriptEngine {
}
