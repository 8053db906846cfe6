/*
 * Pairs a web view tab with a page URL, returns the tab as its process details, and compares,
 * hashes and prints itself by both fields.
 */
package unnamed;

public final class OtherPageData implements ProcessHolder {
    public OtherPageData(WebViewTab view, String pageUrl) {
        super();
        this.view = view;
        this.pageUrl = pageUrl;
    }

    public final WebViewTab view;

    public final String pageUrl;

    @Override
    public WebViewTab getProcessDetails() {

        return view;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof OtherPageData)) {
            return false;
        }
        OtherPageData other = (OtherPageData) o;
        if (!Checks.areEqual(view, other.view)) {
            return false;
        }
        if (!Checks.areEqual(pageUrl, other.pageUrl)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // The hash is the view hash times 31 plus the URL hash; unlike equals, which goes through
        // Checks.areEqual, this dereferences both fields, so neither may be null here.
        int result = view.hashCode() * 31;
        return pageUrl.hashCode() + result;
    }

    @Override
    public final String toString() {
        return "Other(view=" + view + ", pageUrl=" + pageUrl + ")";
    }
}
