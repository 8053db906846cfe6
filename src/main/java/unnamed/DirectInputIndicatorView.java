// Named only by BrowserTaskLambda kind 25 that no file creates; members from those calls. A MenuFilterFragment: its kind-29 DispatchCallback filters through that.
package unnamed;

/**
 * The user-script list screen BrowserTaskLambda 25 fills with the scripts that match a filter: the script store
 * in viewModelLazy, the rows in adapter. No file sets either.
 */
public class DirectInputIndicatorView extends MenuFilterFragment {
    public LazyValue viewModelLazy;
    public ItemListAdapter adapter;
}
