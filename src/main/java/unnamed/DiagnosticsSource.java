// Named only by the Java start path's Koin modules (ModuleLoader; NetworkBeanFactory kind 2); no file shows more of it.
package unnamed;

public interface DiagnosticsSource {
}
