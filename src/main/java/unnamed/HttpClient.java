// Stands for okhttp3.OkHttpClient (built from its Builder: ServiceFactory kind 15, SearchFetchCoroutine, SuspendLambdaSwitch; DownloadController holds one).
package unnamed;

import okhttp3.OkHttpClient;

public class HttpClient extends OkHttpClient {
    public HttpClient(OkHttpClient.Builder builder) {
        super(builder);
    }

    /** A client with another client's configuration (SuspendLambdaSwitch kind 22 builds one from its provider's client). */
    public HttpClient(OkHttpClient client) {
        super(client.newBuilder());
    }
}
