package unnamed;

import android.webkit.WebSettings;

import kotlin.reflect.KMutableProperty0;

/**
 * The settings of one tab's WebView, as WebViewTab.getSecurityState() hands them out: settings is the
 * WebView's WebSettings, userAgentProperty is bound to its userAgentString, and geolocationEnabled mirrors
 * what was last set, since WebSettings has no getter for it.
 */
public final class TabWebSettings {
    public Object settings;
    public KMutableProperty0 userAgentProperty;
    public boolean enabled;
    public boolean geolocationEnabled;

    public final String getUserAgent() {
        return (String) this.userAgentProperty.get();
    }

    public final void setUserAgent(String userAgent) {
        this.userAgentProperty.set(userAgent);
    }

    /** setUserAgent under the name the tab's user-agent property setter (DispatchLambda kind 6) calls: the bound userAgentProperty is the value. */
    public final void setValue(String value) {
        setUserAgent(value);
    }

    /** The WebView's user-agent metadata (androidx.webkit) that the tab setup hands to UserAgentProvider.resolve; null where the WebView lacks the feature. */
    public final androidx.webkit.UserAgentMetadata getUserAgentMetadata() {
        if (!androidx.webkit.WebViewFeature.isFeatureSupported(androidx.webkit.WebViewFeature.USER_AGENT_METADATA)) {
            return null;
        }
        return androidx.webkit.WebSettingsCompat.getUserAgentMetadata((WebSettings) this.settings);
    }

    public final void setJavaScriptEnabled(boolean enabled) {
        ((WebSettings) this.settings).setJavaScriptEnabled(enabled);
    }

    public final boolean getJavaScriptEnabled() {
        return ((WebSettings) this.settings).getJavaScriptEnabled();
    }

    public final boolean getLoadsImagesAutomatically() {
        return ((WebSettings) this.settings).getLoadsImagesAutomatically();
    }

    public final void setLoadsImagesAutomatically(boolean enabled) {
        ((WebSettings) this.settings).setLoadsImagesAutomatically(enabled);
    }

    public final int getTextZoom() {
        return ((WebSettings) this.settings).getTextZoom();
    }

    public final void setTextZoom(int textZoom) {
        ((WebSettings) this.settings).setTextZoom(textZoom);
    }

    /** ActionCallback2 kind 6's name (the site text-zoom slider's listener): the tab's text zoom in percent. */
    public final void setMode(int textZoom) {
        setTextZoom(textZoom);
    }


    // Named only by TabManagerBridge (another window version's tab setup); members from those calls.
    /** The Accept-Language the tab's pages are asked for with; no file reads it back. */
    public String acceptLanguage;

    public final void setAcceptLanguage(String acceptLanguage) {
        this.acceptLanguage = acceptLanguage;
    }

    /** TabManagerBridge's tab setup applies PrivacyPrefs.getContentSetting() (JavaScript) through setJavaScriptEnabled. */
    public final void applyContentSetting(boolean enabled) {
        setJavaScriptEnabled(enabled);
    }
}
