package unnamed;

import androidx.webkit.internal.ApiFeature;
import androidx.webkit.internal.WebViewFeatureInternal;
import androidx.webkit.internal.WebViewGlueCommunicator;

/** androidx.webkit's WebView feature checks (WebViewFeatureInternal) under the names the callers use. */
public final class WebViewFeatures {
    public static final ApiFeature.NoFramework asyncStartUpLocations = WebViewFeatureInternal.ASYNC_WEBVIEW_STARTUP_ASYNC_STARTUP_LOCATIONS;
    public static final ApiFeature.NoFramework formFactors = WebViewFeatureInternal.USER_AGENT_METADATA_FORM_FACTORS;
    public static final ApiFeature.NoFramework multiProfile = WebViewFeatureInternal.MULTI_PROFILE;

    /** The installed WebView's support-library features (InternalPages' compat page). */
    public static final WebViewFeatures instance = new WebViewFeatures();

    private WebViewFeatures() {
    }

    /** The feature names the installed WebView declares (WebViewProviderFactory.getWebViewFeatures). */
    public String[] getFeatures() {
        return WebViewGlueCommunicator.getFactory().getWebViewFeatures();
    }

    /** The error for a feature the installed WebView does not support. */
    public static UnsupportedOperationException unsupportedOperation() {
        return WebViewFeatureInternal.getUnsupportedOperationException();
    }

    public static UnsupportedOperationException unsupportedException() {
        return WebViewFeatureInternal.getUnsupportedOperationException();
    }
}
