package unnamed;

import android.graphics.drawable.Drawable;

import kotlin.jvm.internal.Intrinsics;

/**
 * A row of a link list: title, url and subtitle, with an icon and an app flag for launchable
 * apps (SettingsQueryFunction builds them from links and apps; the pattern, saved-page and
 * favicon lists show and compare them).
 */
public class ListEntry implements DialogArgs {
    public String title;
    public String url;
    public String subtitle;
    public Drawable icon;
    public boolean isApp;

    public ListEntry() {
    }

    public ListEntry(String title, String url, String subtitle) {
        this.title = title;
        this.url = url;
        this.subtitle = subtitle;
    }

    public String getTitle() {
        return this.title;
    }

    public String getUrl() {
        return this.url;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ListEntry)) {
            return false;
        }
        ListEntry entry = (ListEntry) other;
        return Intrinsics.areEqual(this.title, entry.title) && Intrinsics.areEqual(this.url, entry.url)
                && Intrinsics.areEqual(this.subtitle, entry.subtitle);
    }

    @Override
    public int hashCode() {
        int result = this.title != null ? this.title.hashCode() : 0;
        result = result * 31 + (this.url != null ? this.url.hashCode() : 0);
        return result * 31 + (this.subtitle != null ? this.subtitle.hashCode() : 0);
    }
}
