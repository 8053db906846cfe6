// Named only by TabWebViewClient's cosmetic stylesheet branch (decision 96): the ad-block interceptor's filters, whose
// store holds the cosmetic rule index. No file builds the index, so the store is a plain field no file sets.
package unnamed;

public final class FilterSet {
    public FilterStore store;
}
