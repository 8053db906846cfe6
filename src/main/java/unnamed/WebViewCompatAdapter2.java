// Named only by BrowserListAdapter.SelectBrowsersActivity (its host, which the adapter keeps as an ItemActionListener);
// no file shows more of it. (WebViewCompatAdapter is another thing: the speed-dial explorer's item host.)
package unnamed;

public interface WebViewCompatAdapter2 extends ItemActionListener {
}
