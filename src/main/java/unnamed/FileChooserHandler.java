// Named only by the Java start path's Koin modules (AppModuleDefinitions' last kind asks the scope for it); no file shows more of it.
package unnamed;

public interface FileChooserHandler extends ChooserHost {
}
