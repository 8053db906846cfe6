// Bean type of the Java start path's Koin modules (AppModules; ServiceDefinitions kind 8); BrowserCoroutine2 only name it as a type, so no file shows more of it.
package unnamed;

public class ProfileRepository {
}
