// Named only by the Java start path's Koin modules (ExtraDefinitionBlock kind 0) and InternalPages' constructor; no file shows more of it.
package unnamed;

/** The app paths bean InternalPages is built with. */
public final class AppPaths {
}
