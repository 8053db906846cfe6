// Bean type of the Java start path's Koin modules (AppModules; BaseDefinitions kind 18); BrowserCoroutine, DispatchTask also use members of it (getBinding, getSelectionBarBinding, getString, viewDestroyed) that no file declares: left to their area.
package unnamed;

public class AppRepository {

    // Named only by LayoutChangeHandler kind 7 and DispatchTask kind 22 that no file creates; members from those calls
    // (a tab-list screen: its list adapter, the window's tab list, its view binding; no file sets them).
    public boolean viewDestroyed;
    public androidx.recyclerview.widget.ListAdapter<Object, ?> adapter;
    public TabListSource tabList;
    public TabListScreenBinding binding;

    public TabListSource getTabList() {
        return tabList;
    }

    public TabListScreenBinding getBinding() {
        return binding;
    }
}
