/*
 * Typed access to four saved browser preferences: whether a custom homepage is on, the homepage
 * URL, the browser language and the translation language. The constructor binds each one to a
 * PreferenceStore key and default through CursorUtil. Every getter and setter passes its holder
 * the matching entry of properties. The array order (0 flag, 1 URL, 2 browser language, 3
 * translation language) must stay in line with the indices the accessors use.
 */
package unnamed;

import kotlin.reflect.KProperty;
import kotlin.jvm.internal.MutablePropertyReference1Impl;

public final class BrowserSettings2 {
    /**
     * Each accessor selects its entry by index, so reordering this array would pair a holder with
     * the wrong property reference.
     */
    public static final KProperty[] properties = {
            new MutablePropertyReference1Impl(BrowserSettings2.class, "enableCustomHomepage", "getEnableCustomHomepage()Z", 0),
            new MutablePropertyReference1Impl(BrowserSettings2.class, "customHomepageUrl", "getCustomHomepageUrl()Ljava/lang/String;", 0),
            new MutablePropertyReference1Impl(BrowserSettings2.class, "browserLanguage", "getBrowserLanguage()Ljava/lang/String;", 0),
            new MutablePropertyReference1Impl(BrowserSettings2.class, "translationLanguage", "getTranslationLanguage()Ljava/lang/String;", 0)};
    public final ComponentHolder2 browserLanguage;
    public final ComponentHolder2 customHomepageUrl;
    public final ComponentHolder2 enableCustomHomepage;
    public final ComponentHolder2 translationLanguage;

    public BrowserSettings2(PreferenceStore delegate) {
        // The defaults are false for the flag and an empty string for each of the three text
        // preferences.
        this.enableCustomHomepage = CursorUtil.booleanPreference(delegate, "enable_custom_homepage", false);
        this.customHomepageUrl = CursorUtil.stringPreference(delegate, "custom_homepage_url", "");
        this.browserLanguage = CursorUtil.stringPreference(delegate, "browser_language", "");
        this.translationLanguage = CursorUtil.stringPreference(delegate, "translation_language", "");
    }

    public final String getBrowserLanguage2() {
        return (String) this.browserLanguage.getValue(this, properties[2]);
    }

    public final String getCustomHomepageUrl2() {
        return (String) this.customHomepageUrl.getValue(this, properties[1]);
    }

    public final boolean getEnableCustomHomepage2() {
        // The holder returns a boxed Boolean, which is unboxed here to the primitive result.
        return ((Boolean) this.enableCustomHomepage.getValue(this, properties[0])).booleanValue();
    }

    /** The two homepage values under the getter names their property references give (HomepageSummaryLambda reads them). */
    public final String getCustomHomepageUrl() {
        return getCustomHomepageUrl2();
    }

    public final boolean getEnableCustomHomepage() {
        return getEnableCustomHomepage2();
    }

    public final void setCustomHomepageUrl(String str) {
        this.customHomepageUrl.setValue(this, properties[1], str);
    }

    public final String getTranslationLanguage2() {
        return (String) this.translationLanguage.getValue(this, properties[3]);
    }

    /** The saved browser languages (the comma-joined language tags the language screens store) as a locale list. */
    public final androidx.core.os.LocaleListCompat getLocales() {
        // An empty saved value passes an empty string to forLanguageTags, which yields an empty
        // locale list.
        return androidx.core.os.LocaleListCompat.forLanguageTags(getBrowserLanguage2());
    }

    public final void setBrowserLanguage(String str) {
        this.browserLanguage.setValue(this, properties[2], str);
    }
}
