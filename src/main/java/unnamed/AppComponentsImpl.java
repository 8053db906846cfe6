// The components object ApplicationInitializer casts the Koin AppComponents to: FactoryDefinitionD kind 17 builds
// AppComponents, which extends this, so the cast holds. Fields from ApplicationInitializer's reads (context, provider, scope).
package unnamed;

import android.content.Context;

public abstract class AppComponentsImpl {
    public final Context context;

    /** What ApplicationInitializer hands MessageDigestComponentFactory beside the context; no file sets it. */
    public Object provider;

    /** The scope ApplicationInitializer launches its warm-up tasks in: AppComponents sets it to the Koin AppScope. */
    public AppScope scope;

    protected AppComponentsImpl(Context context) {
        this.context = context;
    }
}
