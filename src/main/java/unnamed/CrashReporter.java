// Bean type of the Java start path's Koin modules (ModuleLoader; NetworkBeanFactory kind 8); FirebaseUserProperties only name it as a type, so no file shows more of it.
package unnamed;

public interface CrashReporter {
}
