// Named only by TabWebViewClient's cosmetic stylesheet branch: the ad-block interceptor's filters, whose
// store holds the cosmetic rule index (the engine's: BrowserViewModel.cosmeticFilters builds it from each load).
package unnamed;

public final class FilterSet {
    public FilterStore store;
}
