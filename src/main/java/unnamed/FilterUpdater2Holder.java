// Named only by ActionCoroutine case 1 that no file creates; members from those calls.
package unnamed;

/** The row item whose page thumbnail ActionCoroutine case 1 loads, by its url. */
public final class FilterUpdater2Holder {
    public final String url;

    public FilterUpdater2Holder(String url) {
        this.url = url;
    }
}
