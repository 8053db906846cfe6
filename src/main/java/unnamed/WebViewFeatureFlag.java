/*
 * A WebView feature flag whose isEnabled check depends on its variant. Variant 0 also needs the
 * current WebView package's version code to be at least 636700000. Variant 1 needs the
 * MULTI_PROCESS flag and then reads the multi-process setting from the WebView statics. Any other
 * variant needs the MULTI_PROFILE flag. The base check must pass in every case.
 */
package unnamed;

import android.content.pm.PackageInfo;
import android.webkit.WebView;

public final class WebViewFeatureFlag extends FeatureFlagBase {
    public final int variant;

    public WebViewFeatureFlag(int i, String name, String description) {
        // The first argument to the base constructor is fixed at 2, whatever the variant.
        super(2, name, description);
        this.variant = i;
    }

    @Override
    public final boolean isEnabled() {
        int variant = this.variant;
        boolean z = false;
        switch (variant) {
            case 0:
                if (super.isEnabled()) {
                    boolean configReady = WebViewConfig.ready;
                    PackageInfo currentWebViewPackage = WebView.getCurrentWebViewPackage();
                    // A null WebView package leaves the result false.
                    if (currentWebViewPackage != null && CompatHelpers.getLongVersionCode(currentWebViewPackage) >= 636700000L) {
                        z = true;
                    }
                }
                return z;
            case 1:
                if (super.isEnabled() && FeatureFlags.isFlagEnabled("MULTI_PROCESS")) {
                    boolean configLoaded = WebViewConfig.ready;
                    // Unsupported multi-process throws instead of returning false.
                    if (!MultiProcessSupport.supported.isSupported()) {
                        throw MultiProcessSupport.unsupportedError();
                    }
                    z = WebViewFactoryHolder.instance.getStatics().isMultiProcessEnabled();
                }
                return z;
            default:
                return FeatureFlags.isFlagEnabled("MULTI_PROFILE") ? super.isEnabled() : z;
        }
    }
}
