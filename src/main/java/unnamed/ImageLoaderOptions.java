/*
 * Immutable value holder for an image loader's setup: the application context, request defaults,
 * three lazily created resources and the component registry. equals compares the context, defaults
 * and registry by value, but the three LazyMatrix fields by identity. Two options built from
 * separate but equal lazies are therefore unequal. hashCode and toString also fold in the fixed
 * InsetsPaddingListener2 instance as the event listener factory, which is not stored in a field.
 */
package unnamed;

import android.content.Context;

public final class ImageLoaderOptions {
    public final Context application;
    public final RequestDefaults defaults;
    public final LazyMatrix mainCoroutineContextLazy;
    public final LazyMatrix memoryCacheLazy;
    public final LazyMatrix diskCacheLazy;
    public final LoaderComponents componentRegistry;

    public ImageLoaderOptions(Context application, RequestDefaults defaults, LazyMatrix mainCoroutineContextLazy, LazyMatrix memoryCacheLazy, LazyMatrix diskCacheLazy, LoaderComponents componentRegistry) {
        this.application = application;
        this.defaults = defaults;
        this.mainCoroutineContextLazy = mainCoroutineContextLazy;
        this.memoryCacheLazy = memoryCacheLazy;
        this.diskCacheLazy = diskCacheLazy;
        this.componentRegistry = componentRegistry;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // A null or a different type returns false before the cast.
        if (!(obj instanceof ImageLoaderOptions)) {
            return false;
        }
        ImageLoaderOptions other = (ImageLoaderOptions) obj;
        return ErrorUtils.areEqual(this.application, other.application) && this.defaults.equals(other.defaults) && this.mainCoroutineContextLazy == other.mainCoroutineContextLazy && this.memoryCacheLazy == other.memoryCacheLazy && this.diskCacheLazy == other.diskCacheLazy && ErrorUtils.areEqual(this.componentRegistry, other.componentRegistry);
    }

    @Override
    public final int hashCode() {
        // Standard 31-multiplier chain over the six fields plus the constant listener. It ends
        // with one more multiply by 31 that adds no term.
        return (this.componentRegistry.hashCode() + ((InsetsPaddingListener2.INSTANCE.hashCode() + ((this.diskCacheLazy.hashCode() + ((this.memoryCacheLazy.hashCode() + ((this.mainCoroutineContextLazy.hashCode() + ((this.defaults.hashCode() + (this.application.hashCode() * 31)) * 31)) * 31)) * 31)) * 31)) * 31)) * 31;
    }

    @Override
    public final String toString() {
        return "Options(application=" + this.application + ", defaults=" + this.defaults + ", mainCoroutineContextLazy=" + this.mainCoroutineContextLazy + ", memoryCacheLazy=" + this.memoryCacheLazy + ", diskCacheLazy=" + this.diskCacheLazy + ", eventListenerFactory=" + InsetsPaddingListener2.INSTANCE + ", componentRegistry=" + this.componentRegistry + ", logger=null)";
    }
}
