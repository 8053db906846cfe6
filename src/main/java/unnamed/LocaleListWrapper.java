/*
 * Holds one platform LocaleList and forwards equality, hashing and text form to it, so two
 * wrappers match when their lists match.
 */
package unnamed;

import android.os.LocaleList;

public final class LocaleListWrapper {
    public final LocaleList localeList;

    public LocaleListWrapper(LocaleList localeList) {
        this.localeList = localeList;
    }

    public final boolean equals(Object obj) {
        LocaleList value2 = ((LocaleListWrapper) obj).localeList;
        return this.localeList.equals(value2);
    }

    public final int hashCode() {
        return this.localeList.hashCode();
    }

    public final String toString() {
        return this.localeList.toString();
    }
}
