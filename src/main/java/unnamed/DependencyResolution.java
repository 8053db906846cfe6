// Bean type of the Java start path's Koin modules (DispatchFunction; ServiceDefinitionBlock kind 11); ServiceDefinitionBlock only name it as a type, so no file shows more of it.
package unnamed;

public class DependencyResolution {
}
