// Named only by the Java start path's Koin modules (ModuleLoader; NetworkBeanFactory kind 11); no file shows more of it.
package unnamed;

public class LocaleProvider implements LocaleProviderImpl {
}
