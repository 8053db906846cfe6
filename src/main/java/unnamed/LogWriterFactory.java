// Named only by the Java start path's Koin modules (BrowserModuleInstaller; FactoryDefinitionE kind 25); no file shows more of it.
package unnamed;

public class LogWriterFactory implements LogSource {
}
