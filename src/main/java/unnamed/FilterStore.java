// Named only by TabWebViewClient's cosmetic stylesheet branch: the filter store whose index the branch
// reads (a FilterIndex) and hands to CssSource (BrowserViewModel.cosmeticFilters builds it).
package unnamed;

public final class FilterStore {
    public Object index;
}
