// What TabWebViewClient.shouldInterceptRequest reads from the window's interceptors: the injected scripts and their
// file names, the internal pages, the ad-block interceptor, the bundled asset store, the MIME type lookup and the
// lazily built list of path handlers. Written from that caller; the window hands the parts in.
package unnamed;

import kotlin.Lazy;

public final class InterceptorHolder {
    public final ViewModelConfig scripts;
    public final InternalPages pages;
    public final ResourceInterceptor interceptor;
    public final Object resourceStore;
    public final Object mimeTypes;
    public final Lazy filterList;

    public InterceptorHolder(ViewModelConfig scripts, InternalPages pages, ResourceInterceptor interceptor,
                             Object resourceStore, Object mimeTypes, Lazy filterList) {
        this.scripts = scripts;
        this.pages = pages;
        this.interceptor = interceptor;
        this.resourceStore = resourceStore;
        this.mimeTypes = mimeTypes;
        this.filterList = filterList;
    }
}
