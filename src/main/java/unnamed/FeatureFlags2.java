// Stands for androidx.webkit.WebViewFeature (isFeatureSupported) and androidx.webkit.internal.WebViewFeatureInternal (its features and getUnsupportedOperationException), as WebViewCompat's inlined checks call them.
package unnamed;

import androidx.webkit.WebViewFeature;
import androidx.webkit.internal.ApiFeature;
import androidx.webkit.internal.WebViewFeatureInternal;

public final class FeatureFlags2 {
    /**
     * MULTI_PROFILE and multiProfile below hold the same constant, so either name gives the same
     * feature.
     */
    public static final ApiFeature MULTI_PROFILE = WebViewFeatureInternal.MULTI_PROFILE;
    public static final ApiFeature multiProfile = WebViewFeatureInternal.MULTI_PROFILE;
    public static final ApiFeature ALGORITHMIC_DARKENING = WebViewFeatureInternal.ALGORITHMIC_DARKENING;
    /**
     * Some field names differ from the constants they hold: this one is
     * USER_AGENT_METADATA_FORM_FACTORS, and webMessages below is WEB_MESSAGE_LISTENER.
     */
    public static final ApiFeature USER_AGENT_FORM_FACTORS = WebViewFeatureInternal.USER_AGENT_METADATA_FORM_FACTORS;
    public static final ApiFeature ASYNC_STARTUP_LOCATIONS = WebViewFeatureInternal.ASYNC_WEBVIEW_STARTUP_ASYNC_STARTUP_LOCATIONS;
    public static final ApiFeature webMessages = WebViewFeatureInternal.WEB_MESSAGE_LISTENER;
    public static final ApiFeature saveState = WebViewFeatureInternal.SAVE_STATE;
    public static final ApiFeature audioMute = WebViewFeatureInternal.MUTE_AUDIO;
    public static final ApiFeature attributionRegistration = WebViewFeatureInternal.ATTRIBUTION_REGISTRATION_BEHAVIOR;
    public static final ApiFeature mediaIntegrityApiStatus = WebViewFeatureInternal.WEBVIEW_MEDIA_INTEGRITY_API_STATUS;
    public static final ApiFeature documentStartScript = WebViewFeatureInternal.DOCUMENT_START_SCRIPT;
    public static final ApiFeature rendererClientBasicUsage = WebViewFeatureInternal.WEB_VIEW_RENDERER_CLIENT_BASIC_USAGE;

    /**
     * Asks androidx.webkit whether the installed WebView supports the feature named by a string
     * constant such as WebViewFeature.MULTI_PROFILE.
     */
    public static boolean isFeatureSupported(String feature) {
        return WebViewFeature.isFeatureSupported(feature);
    }

    /**
     * Same check as isFeatureSupported: here enabled means supported by the WebView, not switched
     * on.
     */
    public static boolean isEnabled(String feature) {
        return WebViewFeature.isFeatureSupported(feature);
    }

    /**
     * A third name for the same support check.
     */
    public static boolean isSupported(String feature) {
        return WebViewFeature.isFeatureSupported(feature);
    }

    /**
     * Returns the library's exception for an unsupported feature without throwing it; the caller
     * has to throw.
     */
    public static UnsupportedOperationException unsupportedOperation() {
        return WebViewFeatureInternal.getUnsupportedOperationException();
    }

    /**
     * Same exception as unsupportedOperation under a shorter name.
     */
    public static UnsupportedOperationException unsupported() {
        return WebViewFeatureInternal.getUnsupportedOperationException();
    }
}
