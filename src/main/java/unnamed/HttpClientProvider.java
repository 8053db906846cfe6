// The app's shared OkHttp client as Koin hands it on: ServiceFactory4 kind 14 gives it to UpdateScheduler and
// SearchFetchCoroutine builds its search client from client(). ServiceFactory kind 15 (created by no other file) builds
// the client from this provider, adding config's network interceptor (InterceptorAdapter kind 2).
package unnamed;

import kotlin.Lazy;
import kotlin.LazyKt;
import okhttp3.OkHttpClient;

public class HttpClientProvider {
    public final Object config;
    private final Lazy lazyClient;

    public HttpClientProvider(Object config) {
        this.config = config;
        this.lazyClient = LazyKt.lazy(new ServiceFactory((Object) this, (byte) 15));
    }

    /** Built once, on the first call. */
    public final OkHttpClient client() {
        return (OkHttpClient) lazyClient.getValue();
    }
}
