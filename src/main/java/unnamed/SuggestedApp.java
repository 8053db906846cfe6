/*
 * Holds an app suggestion as a display text plus an intent URI, and supplies the text through
 * TextProvider. Equality and hashing use both fields, so two suggestions match only when both
 * their text and their URI are equal.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class SuggestedApp implements TextProvider {
    public final String intentUri;
    public final String text;

    /**
     * The first argument is the text and the second the intent URI, the opposite of the order in
     * which the fields are declared.
     */
    public SuggestedApp(String str, String str2) {
        this.text = str;
        this.intentUri = str2;
    }

    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof SuggestedApp) {
                SuggestedApp suggestedApp = (SuggestedApp) obj;
                if (Intrinsics.areEqual(this.text, suggestedApp.text) && this.intentUri.equals(suggestedApp.intentUri)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final String getText() {
        return this.text;
    }

    public final int hashCode() {
        int hashCode = (this.text.hashCode() * 31) + this.intentUri.hashCode();
        return hashCode;
    }

    public final String toString() {
        return Utils.concatFive("SuggestedApp(text=", this.text, ", intentUri=", this.intentUri, ")");
    }
}
