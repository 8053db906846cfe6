// Named only by BrowserListAdapter.SelectBrowsersActivity (its host, which the adapter keeps as an ItemActionListener);
// no file shows more of it. (WebViewCompatAdapter itself is a library copy, another thing under that name.)
package unnamed;

public interface WebViewCompatAdapter2 extends ItemActionListener {
}
