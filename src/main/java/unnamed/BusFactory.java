// Named only by the Java start path's Koin modules (ModuleLoader; NetworkBeanFactory kind 12); no file shows more of it.
package unnamed;

public class BusFactory {
}
