// ServiceFactory activity kind 20 reads BrowserActivity.lazyDependencyB0's value as this type and casts it on to
// DelegatingHolder (which implements it); no member is called through it.
package unnamed;

public interface DelegatingHolderBase {
}
