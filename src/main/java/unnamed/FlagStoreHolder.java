// ServiceFactory activity kind 21 reads BrowserActivity.clipboardLazy's value as this type and casts it on to FlagStore
// (which implements it) for its ReleaseGuard; no member is called through it.
package unnamed;

public interface FlagStoreHolder {
}
