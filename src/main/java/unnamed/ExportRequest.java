// Bean type of the Java start path's Koin modules (BrowserModuleInstaller; FactoryDefinitionD kind 14); DatabaseFileExporter, FactoryDefinitionF, BackupRestorer only name it as a type, so no file shows more of it.
package unnamed;

public interface ExportRequest {
}
