// Named only by WebTab.getContentState / TabWebView.getContentState, which no file calls; no file shows more of it.
package unnamed;

public final class PageContentState {
}
