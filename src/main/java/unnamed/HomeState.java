// Named only by LongClickHandler2 kind(s) 1 that no file creates; members from those calls.
package unnamed;

import java.util.List;

/** The start page's rows as its list shows them, with the HomePageView they belong to. */
public final class HomeState {
    public final List items;
    public final HomePageView page;

    public HomeState(List items, HomePageView page) {
        this.items = items;
        this.page = page;
    }
}
