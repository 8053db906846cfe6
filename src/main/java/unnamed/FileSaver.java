// The filter-list files' store as Koin hands it on (ModuleLoader binds FilterListFileProvider with it as a secondary type; DependencyHolder, DelegateHolder and JobController hold it). FilterListFileSource extends it; no file calls a member through this type.
package unnamed;

public interface FileSaver {
}
