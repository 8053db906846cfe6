// Bean type of the Java start path's Koin modules (AppModules; CoreDefinitions kind 27); TextViews only name it as a type, so no file shows more of it.
package unnamed;

public class ActionController {
}
