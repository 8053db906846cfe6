// Named by the Java start path's Koin modules (ServiceDefinitionBlock kind 4 (AdBlockSetup's argument)); members from that definition
// and from SubscriptionDownloader, which BrowserActivity.updateAdBlockFilters runs with this service.
package unnamed;

import java.io.IOException;
import java.io.InputStream;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import kotlin.Lazy;
import kotlin.LazyKt;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;
import timber.log.Timber;

public class UpdateScheduler {
    /** The rewrite applied to a filter list's URL before it is fetched (JobController.cfg's "@{key:default}" pattern). */
    public static final Lazy<UrlRewriter> httpClientHolder = LazyKt.lazy(UrlRewriter::new);

    /** Fetches the filter lists. */
    public final FilterListClient httpClient;
    /** Hears each download's result. */
    public final Telemetry tracker;
    /** Where each downloaded list is written (one file per list). */
    public final FilterListFileSource preferences;

    public UpdateScheduler(OkHttpClient client, Telemetry tracker, FilterListFileSource preferences) {
        this.httpClient = new FilterListClient(client);
        this.tracker = tracker;
        this.preferences = preferences;
    }

    /** Fills each "@{key:default}" placeholder of a URL with its default; the replacement lambda (RequestBuilder kind 4) shows in no file. */
    public static final class UrlRewriter {
        private final Pattern pattern = Pattern.compile("@\\{([^:]+):([^}]+)\\}");

        public String rewrite(CharSequence url, Object replacement) {
            Matcher matcher = pattern.matcher(url);
            StringBuffer out = new StringBuffer();
            while (matcher.find()) {
                matcher.appendReplacement(out, Matcher.quoteReplacement(matcher.group(2)));
            }
            matcher.appendTail(out);
            return out.toString();
        }
    }

    /** One GET of a filter list: the open response, or null when the request fails or the server answers with an error. */
    public static final class FilterListClient {
        public final OkHttpClient client;

        public FilterListClient(OkHttpClient client) {
            this.client = client;
        }

        public Download execute(String url) {
            try {
                Response response = client.newCall(new Request.Builder().url(url).build()).execute();
                if (!response.isSuccessful() || response.body() == null) {
                    response.close();
                    return null;
                }
                return new Download(response);
            } catch (IOException | IllegalArgumentException e) {
                Timber.i(e);
                return null;
            }
        }
    }

    /** A fetched list: its media type ("type/subtype", parameters left out), body, stream and close. */
    public static final class Download {
        public final Response response;

        public Download(Response response) {
            this.response = response;
        }

        public String contentType() {
            MediaType type = response.body().contentType();
            return type == null ? null : type.type() + "/" + type.subtype();
        }

        public ResponseBody body() {
            return response.body();
        }

        public InputStream byteStream() {
            return response.body().byteStream();
        }

        public void close() {
            response.close();
        }
    }
}
