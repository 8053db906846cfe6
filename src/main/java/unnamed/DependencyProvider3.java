/*
 * Supplies one dependency for a download fragment, chosen by the index fixed at construction. For
 * indices 0 to 5, provide() looks up a class through the scope that Closeables.scopeOf gives for
 * the fragment. Any other index returns the fragment itself.
 */
package unnamed;


public final class DependencyProvider3 extends LambdaBase implements ObjectProvider {
    public final int index;
    public final DownloadFragment scope;

    public DependencyProvider3(final DownloadFragment scope, final int index) {
        super(0);
        this.index = index;
        this.scope = scope;
    }

    @Override
    public final Object provide() {
        // Indices 3 to 5 repeat the lookups of 0 to 2, so, for example, 0 and 3 both resolve
        // FaviconManager.
        switch (this.index) {
            case 0: {
                // The scope is fetched again on every call and is not cached, and both extra
                // lookup arguments are null.
                return Closeables.scopeOf(this.scope).get(Reflection.kotlinClass(FaviconManager.class), null, null);
            }
            case 1: {
                return Closeables.scopeOf(this.scope).get(Reflection.kotlinClass(ResourceUiState.class), null, null);
            }
            case 2: {
                return Closeables.scopeOf(this.scope).get(Reflection.kotlinClass(SiteSettingsDataSource.class), null, null);
            }
            case 3: {
                return Closeables.scopeOf(this.scope).get(Reflection.kotlinClass(FaviconManager.class), null, null);
            }
            case 4: {
                return Closeables.scopeOf(this.scope).get(Reflection.kotlinClass(ResourceUiState.class), null, null);
            }
            case 5: {
                return Closeables.scopeOf(this.scope).get(Reflection.kotlinClass(SiteSettingsDataSource.class), null, null);
            }
            // Case 6 and default give the same result, so any out-of-range index still returns the
            // fragment.
            case 6: {
                return this.scope;
            }
            default: {
                return this.scope;
            }
        }
    }
}
