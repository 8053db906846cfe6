// Bean type of the Java start path's Koin modules (DispatchFunction; DefinitionBlock kind 9); DefinitionBlock only name it as a type, so no file shows more of it.
package unnamed;

public class PermissionManager {
}
