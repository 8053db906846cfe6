// Bean type of the Java start path's Koin modules (BrowserModuleInstaller; FactoryDefinitionE kind 20); ImageDataSaver only name it as a type, so no file shows more of it.
package unnamed;

public class MimeLookup2 implements MimeLookup {
}
