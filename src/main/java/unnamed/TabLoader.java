// Bean type of the Java start path's Koin modules (ModuleLoader; FeatureBeanFactory kind 20); SwitchingProvider, DownloadCoroutine only name it as a type, so no file shows more of it.
package unnamed;

public class TabLoader {
}
