/*
 * Chooses the drawable for a browser action, returning a state-dependent themed icon when the
 * current tab, its WebView settings or activity state call for one, and otherwise the action's own
 * icon. getActionIcon reads the current tab and activity holder from the host and switches on the
 * action id. Each case either returns early (a themedIcon, a layered badge, a percent badge or a
 * cached app icon) or breaks out to fallbackIcon. themedIcon builds every drawable against a new
 * Resources.Theme. Component-based actions share iconCache across calls.
 */
package unnamed;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Context;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.LayerDrawable;
import android.os.StrictMode;
import android.view.View;
import android.webkit.WebSettings;

import java.util.Objects;

import jp.prideto.berrybrowser.browser.BrowserActivity;

public final class ActionIconFactory {

    /**
     * Source of resources, the window and the PackageManager used below.
     */
    public final Activity activity;
    /**
     * Cast to BrowserActivity in getActionIcon, so it must actually be a BrowserActivity or each
     * call throws ClassCastException.
     */
    public final BrowserHost browser;
    /**
     * Holds app icons loaded through the PackageManager, keyed by the component's short flattened
     * name.
     */
    public final SizedCache iconCache;

    public ActionIconFactory(Activity activity, BrowserHost browser) {
        this.activity = activity;
        this.browser = browser;
        this.iconCache = new SizedCache(64, 0);
    }

    public final Drawable themedIcon(int iconResId, boolean isOutlined) {
        // Each icon gets a fresh theme so the chosen style does not leak into the activity theme
        Context theme = activity;
        Resources res = theme.getResources();
        Resources.Theme t = res.newTheme();
        // The flag picks one of two style resources, applied with force=true onto the fresh theme,
        // so the drawable's theme attributes resolve from that style alone.
        if (isOutlined) {
            t.applyStyle(2131951920, true);
        } else {
            t.applyStyle(2131951918, true);
        }
        return ViewUtils.getThemedDrawable(theme, iconResId, t);
    }

    /**
     * With the flag set, the action resolves its own icon from the activity's resources; otherwise
     * a PlaceholderDrawable is returned.
     */
    public final Drawable fallbackIcon(ActionItem action, boolean isOutlined) {
        return isOutlined ?
                action.getIcon(activity.getResources())
                : new PlaceholderDrawable();
    }

    /**
     * Cases that match a special state return at once; cases that break fall through to the final
     * fallbackIcon call with the flag forced to true. Unlisted ids and a missing tab go straight
     * to fallbackIcon with the caller's flag instead.
     */
    public final Drawable getActionIcon(ActionItem action, boolean isOutlined) {
        // The holder and tab both come from the host cast to BrowserActivity; the holder's
        // activity supplies the tab list, panels, filters and other UI state read by the cases.
        ActivityHolder holder = ((BrowserActivity) browser).activityHolder;
        BrowserTab tab = ((BrowserActivity) browser).getTabManager().currentTab;
        // With no current tab none of the tab-dependent checks can run, so every action gets its
        // plain fallback.
        if (tab == null) {
            return fallbackIcon(action, isOutlined);
        }
        switch (action.getId()) {
            case 1: {
                if (!tab.webView.hasBackHistory()) {
                    return themedIcon(2131230924, true);
                }
                break;
            }
            case 2: {
                if (!tab.webView.hasForwardHistory()) {
                    return themedIcon(2131230928, true);
                }
                break;
            }
            case 3: {
                // Only the loading state gets a distinct icon; any other state breaks to the
                // default.
                if (tab.loadState == TabLoadState.LOADING) {
                    return themedIcon(2131230981, false);
                }
                break;
            }
            case 15: {
                if (holder.activity.getPageStatus().isActive()) {
                    return themedIcon(2131231057, false);
                }
                break;
            }
            case 21: {
                // Cases 21 and 22 break when the setting is on and return the themed icon when it
                // is off.
                if (((WebSettings) tab.webView.getSettingsHolder().settings).getJavaScriptEnabled()) {
                    break;
                }
                return themedIcon(2131230985, false);
            }
            case 22: {
                if (((WebSettings) tab.webView.getSettingsHolder().settings).getLoadsImagesAutomatically()) {
                    break;
                }
                return themedIcon(2131231059, true);
            }
            case 24: {
                if (!tab.blockingEnabled) {
                    return themedIcon(2131230984, true);
                }
                break;
            }
            case 25: {
                if (tab.entry.metadata != null) {
                    return themedIcon(2131231040, false);
                }
                break;
            }
            case 46: {
                // Two layers are drawn over one another: the themed icon first, then a badge
                // showing the current tab count.
                Drawable[] layers = {
                        themedIcon(2131231198, false),
                        new CountBadgeDrawable(holder.activity.getTabManager().tabList.size)
                };
                return new LayerDrawable(layers);
            }
            case 59: {
                // Whether the current page URL is bookmarked; results are cached by URL hash
                String url = tab.entry.url;
                BookmarkRepository repository = (BookmarkRepository) holder.activity.getBookmarkRepository();
                BoundedCache cache = repository.containsCache;
                boolean isBookmarked;
                // A null or empty URL counts as not bookmarked without touching the cache or the
                // repository.
                if (url != null && url.length() != 0) {
                    int hashCode = url.hashCode();
                    Boolean cached = (Boolean) cache.get(hashCode);
                    // On a cache miss, the first item in the root folder whose url equals the page
                    // URL decides the result.
                    if (cached == null) {
                        BookmarkFolder parent = ((BookmarkStore) repository.source).root;
                        ItemIterator iterator = Iterables.iterator(
                                (IterableList) (ItemList) parent.getState().items);
                        BookmarkItem found = null;
                        while (iterator.hasNext()) {
                            BookmarkItem item = (BookmarkItem) iterator.next();
                            if (Objects.equals(item.url, url)) {
                                found = item;
                                break;
                            }
                        }
                        isBookmarked = found != null;
                        // False results are cached as well, so repeat lookups for an unbookmarked
                        // page skip the scan.
                        cache.put(hashCode, isBookmarked);
                    } else {
                        isBookmarked = cached;
                    }
                } else {
                    isBookmarked = false;
                }
                if (isBookmarked) {
                    return themedIcon(2131230944, false);
                }
                break;
            }
            case 68: {
                if (!tab.isDarkMode) {
                    return themedIcon(2131230998, true);
                }
                break;
            }
            case 70: {
                if (!tab.pinned) {
                    return themedIcon(2131230992, true);
                }
                break;
            }
            case 72: {
                if (holder.activity.getPanelViews().secondaryPanel().container.getVisibility() == View.VISIBLE) {
                    return themedIcon(2131230986, false);
                }
                break;
            }
            case 73: {
                if (holder.activity.getPanelViews().tertiaryPanel().container.getVisibility() == View.VISIBLE) {
                    return themedIcon(2131230986, false);
                }
                break;
            }
            case 75: {
                if (holder.activity.getPanelViews().primaryPanel().container.getVisibility() == View.VISIBLE) {
                    return themedIcon(2131230986, false);
                }
                break;
            }
            case 81: {
                // When the preference is set, both enabled and disabled states return the same
                // icon resource and differ only in style; otherwise only the disabled state gets
                // its own icon.
                if ((Boolean) Preferences.alternateFilterIcon.getValue()) {
                    if (!((SiteFilter) holder.activity.getSiteFilter()).enabled) {
                        return themedIcon(2131231023, true);
                    }

                    return themedIcon(2131231023, false);
                }

                if (!((SiteFilter) holder.activity.getSiteFilter()).enabled) {
                    return themedIcon(2131231099, true);
                }
                break;
            }
            case 82: {
                if ((Boolean) Preferences.alternateFilterIcon.getValue()) {
                    // The filter check runs only for web pages; a null URL is passed as an empty
                    // string. Any other entry falls to the non-disabled icon or the default.
                    if (tab.entry.isWebPage() &&
                            !((SiteFilter) holder.activity.getSiteFilter())
                                    .isEnabledFor(tab.entry.url != null ? tab.entry.url : "")
                    ) {
                        return themedIcon(2131231023, true);
                    }

                    return themedIcon(2131231023, false);
                }

                if (tab.entry.isWebPage() &&
                        !((SiteFilter) holder.activity.getSiteFilter())
                                .isEnabledFor(tab.entry.url != null ? tab.entry.url : "")
                ) {
                    return themedIcon(2131231099, true);
                }
                break;
            }
            case 86: {
                if ((Boolean) Preferences.alternateIndicator.getValue()) {
                    return themedIcon(2131231021, false);
                }
                break;
            }
            case 92: {
                // A group takes the icon of its first child by recursing with the same flag. An
                // empty group breaks to the default, and a non-group action uses the caller's
                // flag.
                if (!(action instanceof ActionGroup)) {
                    return fallbackIcon(action, isOutlined);
                }

                ActionItem submenuHeader = (ActionItem) CollectionUtils.firstOrNull(((ActionGroup) action).actions);
                if (submenuHeader != null) {
                    return getActionIcon(submenuHeader, isOutlined);
                }
                break;
            }
            case 131: {
                // Example: a text zoom of 500 fails the < 500 test and returns the icon, while 480
                // breaks to the default. Case 132 mirrors this at the low end, so a zoom of 25
                // returns its icon and 30 does not.
                if (((WebSettings) tab.webView.getSettingsHolder().settings).getTextZoom() < 500) {
                    break;
                }
                return themedIcon(2131231108, true);
            }
            case 132: {
                if (((WebSettings) tab.webView.getSettingsHolder().settings).getTextZoom() > 25) {
                    break;
                }
                return themedIcon(2131231109, true);
            }
            case 133: {
                // The icon is returned only when the current zoom equals the default zoom from the
                // activity's zoom settings.
                if (((WebSettings) tab.webView.getSettingsHolder().settings).getTextZoom()
                        != holder.activity.getZoomSettings().getDefaultTextZoom()) {
                    break;
                }
                return themedIcon(2131230974, true);
            }
            case 138: {
                // The badge is built directly from the current text zoom value, with no themed
                // base icon.
                return new PercentBadgeDrawable(
                        ((WebSettings) tab.webView.getSettingsHolder().settings).getTextZoom());
            }
            case 140: {
                FloatingCardViewHolder floatingCard = holder.activity.floatingCardHolder;
                // A null holder is treated like a card that is not showing.
                if (floatingCard != null && floatingCard.isShowing())
                    break;

                return themedIcon(2131231015, true);
            }
            case 150: {
                if (!holder.activity.fullscreen) {
                    return themedIcon(2131231067, true);
                }
                break;
            }
            case 151: {
                MembershipCheck value = (MembershipCheck) holder.activity.membershipState.getValue();
                // The icon is returned when the item is absent from its group's members.
                if (!value.group.members.contains(value.item)) {
                    return themedIcon(2131231037, true);
                }
                break;
            }
            case 154: {
                TabHolder tabHolder = holder.activity.tabHolder;
                // A null tab holder is treated like one that is not open.
                if (tabHolder != null && tabHolder.isOpen)
                    break;

                return themedIcon(2131231060, true);
            }
            case 161: {
                // A negative screenBrightness means the window does not override the brightness
                // and follows the system setting.
                if (activity.getWindow().getAttributes().screenBrightness < 0.0F) {
                    return themedIcon(2131230972, true);
                }
                break;
            }
            case 167: {
                if (holder.activity.attachedPanel == null) {
                    return themedIcon(2131231019, true);
                }
                break;
            }
            case 168: {
                if (!(Boolean) Preferences.optionalFeature.getValue()) {
                    return themedIcon(2131230946, true);
                }
                break;
            }
            case 170: {
                if (tab.webView.isAudioMuted()) {
                    return themedIcon(2131231105, false);
                }
                break;
            }

            case 83:
            case 84:
            case 85:
            case 107:
            case 119:
            case 172: {
                // These ids need the component the action launches; any other action type gets the
                // caller's fallback.
                if (!(action instanceof ComponentAction)) {
                    return fallbackIcon(action, isOutlined);
                }

                ComponentName componentName = ((ComponentAction) action).getComponent();

                Drawable appIcon = null;
                if (componentName != null) {
                    // The short flattened component name serves as the key, so actions pointing at
                    // the same component share one cached icon.
                    String key = componentName.flattenToShortString();
                    Drawable drawable = (Drawable) iconCache.get(key);
                    if (drawable != null) {
                        appIcon = drawable;
                    } else {
                        // When the component cannot be found, nothing is cached, so the lookup is
                        // tried again on the next call before falling through to the default.
                        try {
                            // Loading the activity icon reads from disk
                            StrictMode.ThreadPolicy oldPolicy = StrictMode.allowThreadDiskReads();
                            try {
                                drawable = activity.getPackageManager().getActivityIcon(componentName);
                            } finally {
                                // Restored in finally so the relaxed disk-read policy never
                                // outlives this one lookup, even if it throws.
                                StrictMode.setThreadPolicy(oldPolicy);
                            }
                            iconCache.put(key, drawable);
                            appIcon = drawable;
                        } catch (PackageManager.NameNotFoundException ignored) {
                        }
                    }
                }
                if (appIcon != null) {
                    // The app icon is wrapped rather than returned as is, so it is drawn at icon
                    // size next to the themed icons.
                    return new IconSizedDrawable(appIcon);
                }
                break;
            }

            default:
                return fallbackIcon(action, isOutlined);
        }

        // Reached only through a break: the state that earns a special icon is absent, so the
        // action's own icon is used whatever flag was passed in.
        return fallbackIcon(action, true);
    }
}
