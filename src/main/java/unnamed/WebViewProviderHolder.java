// Stands for androidx.webkit.internal.WebViewProviderAdapter (its boundary interface as provider).
package unnamed;

import org.chromium.support_lib_boundary.WebViewProviderBoundaryInterface;

public final class WebViewProviderHolder {
    public final WebViewProviderBoundaryInterface provider;

    public WebViewProviderHolder(WebViewProviderBoundaryInterface provider) {
        this.provider = provider;
    }
}
