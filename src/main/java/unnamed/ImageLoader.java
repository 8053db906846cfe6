// Bean type of the Java start path's Koin modules (DispatchFunction; ServiceDefinitionBlock kind 6); ThemedActivity also uses members of it (migration, loaded, dependencies) and UriFetcherFactory (a Coil copy) another shape of it: left to their area.
package unnamed;

public class ImageLoader {
}
