// Named only by the Java start path's Koin modules (ModuleDefinition2 kind 15); no file shows more of it.
package unnamed;

public class ModuleSingleton {
}
