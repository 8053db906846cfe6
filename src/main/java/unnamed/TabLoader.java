// Bean type of the Java start path's Koin modules (ModuleLoader; FeatureBeanFactory kind 20); SwitchingProvider names it as a type, DownloadCoroutine's tab kind reads the members below.
package unnamed;

public class TabLoader {
    // Named only by DownloadCoroutine's tab kind (DownloadCoroutine(id, loader), which no file creates): plain
    // fields no file sets, and the members that kind calls.
    public TabLoaderEntry state;
    public TabLoaderSource repository;
    public final LoaderSignal channel = new LoaderSignal();
    /** Cleared once an entry is loaded (GUESS: set until then). */
    public final kotlinx.coroutines.flow.MutableStateFlow<Boolean> flag = kotlinx.coroutines.flow.StateFlowKt.MutableStateFlow(Boolean.TRUE);
    public Object value;

    /** Takes the loaded entry's value. */
    public void load(Object value) {
        this.value = value;
    }
}
