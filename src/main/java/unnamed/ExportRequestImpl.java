// Bean type of the Java start path's Koin modules (BrowserModuleInstaller; FactoryDefinitionD kind 14): the databases that
// a backup exports and BackupRestorer puts back (one list drives both). No file shows a backup writing databases/
// (BackupManager writes none), so no file sets these fields: the list is empty and a restore deletes no database.
package unnamed;

public class ExportRequestImpl implements ExportRequest {
    public DatabaseHandle firstDatabase;
    public DatabaseHandle secondDatabase;
    public DatabaseHandle thirdDatabase;
    public DatabaseHandle fourthDatabase;
    public DatabaseHandle fifthDatabase;
}
