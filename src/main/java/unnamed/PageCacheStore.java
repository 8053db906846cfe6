// Named by ServiceDefinitions2 kind 2 (a Koin hub no file creates), which builds it from the Context; DialogPresenter, RepositoryBundle and KoinProvider hold or look it up and call nothing on it.
package unnamed;

import android.content.Context;

public final class PageCacheStore {
    public final Context context;

    public PageCacheStore(Context context) {
        this.context = context;
    }
}
