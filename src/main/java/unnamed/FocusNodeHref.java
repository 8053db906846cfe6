/*
 * Value object holding url, title and src strings, any of which may be null, with field-by-field
 * equality and hashing.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class FocusNodeHref {
    public final String url;
    public final String title;
    public final String src;

    public FocusNodeHref(String url, String title, String src) {
        this.url = url;
        this.title = title;
        this.src = src;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof FocusNodeHref)) {
            return false;
        }
        FocusNodeHref focusNodeHref = (FocusNodeHref) obj;
        return Intrinsics.areEqual(this.url, focusNodeHref.url) && Intrinsics.areEqual(this.title, focusNodeHref.title) && Intrinsics.areEqual(this.src, focusNodeHref.src);
    }

    public final int hashCode() {
        String str = this.url;
        int i = 0;
        // Uses the 31-multiplier scheme, with null counted as 0, so three null fields hash to
        // (0*31+0)*31+0 = 0.
        int hashCode = (str == null ? 0 : str.hashCode()) * 31;
        String str2 = this.title;
        int hashCode2 = (hashCode + (str2 == null ? 0 : str2.hashCode())) * 31;
        String str3 = this.src;
        if (str3 != null) {
            i = str3.hashCode();
        }
        return hashCode2 + i;
    }

    public final String toString() {
        String str = this.url;
        String str2 = this.title;
        // The output reads FocusNodeHrefImpl(url=…, title=…, src=…) and is built by two nested
        // concat calls.
        return DialogUtils.concat(DialogUtils.concat("FocusNodeHrefImpl(url=", str, ", title=", str2, ", src="), this.src, ")");
    }
}
