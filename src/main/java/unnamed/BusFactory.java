// Named only by the Java start path's Koin modules (ModuleLoader; NetworkBeanFactory kind 12); it is the Bus the modules bind it under, and no file shows more of it.
package unnamed;

public class BusFactory implements Bus {
}
