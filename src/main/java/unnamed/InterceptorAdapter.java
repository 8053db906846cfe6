// ServiceFactory kind 15 adds this to the shared client's network interceptors, built from HttpClientProvider's config
// with kind 2. No file shows what kind 2 changes in a request or response, so the chain proceeds unchanged.
package unnamed;

import java.io.IOException;
import okhttp3.Interceptor;
import okhttp3.Response;

public final class InterceptorAdapter implements Interceptor {
    public final Object config;
    public final byte kind;

    public InterceptorAdapter(Object config, byte kind) {
        this.config = config;
        this.kind = kind;
    }

    @Override
    public Response intercept(Interceptor.Chain chain) throws IOException {
        return chain.proceed(chain.request());
    }
}
