package unnamed;

import android.net.Uri;
import kotlin.LazyThreadSafetyMode;
import kotlinx.serialization.internal.EnumSerializer;
import kotlinx.serialization.internal.PluginExceptionsKt;

/**
 * Stored entry of one tab in TabManager's tab list (serial name jp.prideto.berrybrowser.tab_impl.TabEntry,
 * written by TabEntrySerializer, parcelled by ParcelCreator 24): id, creation time, page url and
 * title, navigation lock, activation time and whether its page finished loading.
 */
public final class EntryPayload {
    // Its serializer() is what kotlinx.serialization looks up for List<EntryPayload> (WriteCacheFileCoroutine).
    public static final StateSerializerHolder Companion = new StateSerializerHolder();
    // Slot 4 is the nav_lock enum's serializer; the other fields use built-in serializers.
    public static final LazyValue[] childSerializers = {null, null, null, null,
            new LazyValue(LazyThreadSafetyMode.PUBLICATION,
                    () -> new EnumSerializer("unnamed.NavLock", NavLock.values()))};

    public final int id;
    public final long createdAt;
    public String url;
    public String title;
    public NavLock navLock;
    public long activationTime;
    public boolean loadingFinished;
    // What tab lists show as the entry's icon (PageItem.getIconState); not stored.
    public IconState iconState;
    // The group the tab is filed under (TabAdapter2.getGroup/setGroup); not stored.
    public TabGroup group;
    // When the page was last visited (TabAdapter2.getVisitTime); not stored.
    public long visitTime;
    // Whether the page's visit was counted already (TabWebViewClient emits the tab counter while it is not); no file sets it.
    public boolean counted;

    public EntryPayload(int id) {
        this(id, System.currentTimeMillis(), null, null, null, 0L, false);
    }

    public EntryPayload(int id, long createdAt, String url, String title, NavLock navLock,
            long activationTime, boolean loadingFinished) {
        this.id = id;
        this.createdAt = createdAt;
        this.url = url;
        this.title = title;
        this.navLock = navLock;
        this.activationTime = activationTime;
        this.loadingFinished = loadingFinished;
    }

    /** Deserializing form: bit n of mask is set when field n was read; id (bit 0) is required. */
    public EntryPayload(int mask, int id, long createdAt, String url, String title, NavLock navLock,
            long activationTime, boolean loadingFinished) {
        if ((mask & 1) != 1) {
            PluginExceptionsKt.throwMissingFieldException(mask, 1, TabEntrySerializer.INSTANCE.getDescriptor());
        }
        this.id = id;
        this.createdAt = (mask & 2) == 0 ? System.currentTimeMillis() : createdAt;
        this.url = (mask & 4) == 0 ? null : url;
        this.title = (mask & 8) == 0 ? null : title;
        this.navLock = (mask & 16) == 0 ? null : navLock;
        this.activationTime = (mask & 32) == 0 ? 0L : activationTime;
        this.loadingFinished = (mask & 64) != 0 && loadingFinished;
    }

    /** An entry whose navigation is locked stays pinned. */
    public final boolean isPinned() {
        return navLock != null;
    }

    /** The page's host, or null without a url (BrowserTab.isAllowedHost, tab lists). */
    public final String getSubtitle() {
        return url == null ? null : Uri.parse(url).getHost();
    }

    /** The site that per-site settings and colours are kept under: the page's host. */
    public final String getSummary() {
        return getSubtitle();
    }

    /** Whether the entry shows a web (http or https) page rather than a start or internal page. */
    public final boolean isWebPage() {
        return UrlValidator.isHttp(url);
    }

    /** The entry's description in tab lists (TabAdapter2.getDescription): its page title. */
    public final String getDescription() {
        return title;
    }
    /** The page whose favicon the tab shows: its url. */
    public final String getFavicon2() {
        return url;
    }

    /** The page whose thumbnail the tab shows (WebTab.getThumbnailUrl): its url, as getFavicon2. */
    public final String getThumbnailUrl() {
        return url;
    }

    /** The page url that per-site settings are looked up and matched by (SiteSettingsApplier). */
    public final String getName() {
        return url;
    }

    /** The page's host, which ActionCallback2 keeps a site's security mode under. */
    public final String getHost() {
        return getSubtitle();
    }

    /** The page's host, matched against domain rules (WebTab). */
    public final String getDomain() {
        return getSubtitle();
    }

    /** True while the page has not finished loading. */
    public final boolean isLoading() {
        return !loadingFinished;
    }

    /** True once the page has finished loading (TabAdapter3 shows the thumbnail placeholder only then). */
    public final boolean isLoaded() {
        return loadingFinished;
    }

    // Named only by BrowserCoroutineTask kind 0 that no file creates; members from those calls.
    /** The tab id (BrowserTab.getInfo().tabId). */
    public final int getTabId() {
        return id;
    }

    /** A persistent tab is not suspended when idle: a pinned (navigation-locked) entry (guess). */
    public final boolean getPersistent() {
        return isPinned();
    }
}
