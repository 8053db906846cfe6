package unnamed;

import androidx.webkit.UserAgentMetadata;

/** The user agent metadata of the first TabWebView that ProviderFactory6 builds; later ones leave it as it is. */
public final class UserAgentCache {
    public static UserAgentMetadata metadata;
}
