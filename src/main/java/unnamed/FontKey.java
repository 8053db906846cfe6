/*
 * Immutable value holding a single font name, typed as a PreferenceFactory.
 */
package unnamed;

public final class FontKey extends PreferenceFactory {
    public final String fontName;

    public FontKey(String str) {
        this.fontName = str;
    }
}
