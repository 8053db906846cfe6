// Stands for okhttp3.OkHttpClient (built from its Builder: ServiceFactory kind 15, SearchFetchCoroutine, SuspendLambdaSwitch; DownloadController holds one).
package unnamed;

import okhttp3.OkHttpClient;

public class HttpClient extends OkHttpClient {
    public HttpClient(OkHttpClient.Builder builder) {
        super(builder);
    }
}
