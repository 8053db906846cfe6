// Named only by ClickDispatcher3 kind 10 that no file creates; members from those calls: the content of a
// DialogCheckViews popup, which that kind casts on to the window (BrowserActivity) to run action 3.
package unnamed;

public interface ViewData {
}
