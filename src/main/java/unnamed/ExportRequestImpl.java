// Bean type of the Java start path's Koin modules (BrowserModuleInstaller; FactoryDefinitionD kind 14); BackupRestorer also use members of it (fifthDatabase, firstDatabase, fourthDatabase, secondDatabase, thirdDatabase) that no file declares: left to their area.
package unnamed;

public class ExportRequestImpl implements ExportRequest {
}
