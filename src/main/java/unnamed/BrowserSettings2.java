package unnamed;

import kotlin.reflect.KProperty;

public final class BrowserSettings2 {
    /**
     * Indexes are fixed by the getters below: 0 enableCustomHomepage, 1 customHomepageUrl, 2
     * browserLanguage, 3 translationLanguage. Reordering this array mismatches them.
     */
    public static final KProperty[] properties = {
            new MutablePropertyRef(BrowserSettings2.class, "enableCustomHomepage", "getEnableCustomHomepage()Z"),
            new MutablePropertyRef(BrowserSettings2.class, "customHomepageUrl", "getCustomHomepageUrl()Ljava/lang/String;"),
            new MutablePropertyRef(BrowserSettings2.class, "browserLanguage", "getBrowserLanguage()Ljava/lang/String;"),
            new MutablePropertyRef(BrowserSettings2.class, "translationLanguage", "getTranslationLanguage()Ljava/lang/String;")};
    public final Preference2 browserLanguage;
    public final Preference2 customHomepageUrl;
    public final Preference2 enableCustomHomepage;
    public final Preference2 translationLanguage;

    public BrowserSettings2(PreferenceStore delegate) {
        // Keys are the stored names; changing one leaves values saved under the old key unread.
        // Defaults are false and the empty string.
        this.enableCustomHomepage = PreferenceFactory.booleanPreference(delegate, "enable_custom_homepage", false);
        this.customHomepageUrl = new Preference2(delegate, "custom_homepage_url", "", (byte) 27);
        this.browserLanguage = new Preference2(delegate, "browser_language", "", (byte) 27);
        this.translationLanguage = new Preference2(delegate, "translation_language", "", (byte) 27);
    }

    public final String getBrowserLanguage2() {
        return (String) this.browserLanguage.getValue(this, properties[2]);
    }

    public final String getCustomHomepageUrl2() {
        return (String) this.customHomepageUrl.getValue(this, properties[1]);
    }

    public final boolean getEnableCustomHomepage2() {
        return ((Boolean) this.enableCustomHomepage.getValue(this, properties[0])).booleanValue();
    }

    public final String getTranslationLanguage2() {
        return (String) this.translationLanguage.getValue(this, properties[3]);
    }

    /**
     * Only browserLanguage has a setter here.
     */
    public final void setBrowserLanguage(String str) {
        this.browserLanguage.setValue(this, properties[2], str);
    }
}
