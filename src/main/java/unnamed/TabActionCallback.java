package unnamed;

import android.webkit.WebSettings;

import jp.prideto.berrybrowser.browser.BrowserActivity;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * SiteSettingsApplier's text-zoom slider listener (tab, applier, kind 7): the slider's value becomes the tab's text
 * zoom and is kept for the tab's site with the last default seen, then the app bar is animated for the active tab,
 * as the applier's zoomIn/zoomOut do with their steps.
 */
public final class TabActionCallback implements Function1 {
    public final WebTab tab;
    public final SiteSettingsApplier applier;
    public final byte kind;

    public TabActionCallback(WebTab tab, SiteSettingsApplier applier, byte kind) {
        this.tab = tab;
        this.applier = applier;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object value) {
        WebSettingsHolder settingsHolder = this.tab.holder.settingsHolder;
        settingsHolder.setTextZoom2(((Number) value).intValue());
        String currentUrl = this.tab.tabData.getName();
        if (currentUrl != null) {
            ((BrowserPermissionManager) this.applier.settingsRepository).saveTextZoom(((WebSettings) settingsHolder.mObject).getTextZoom(), currentUrl, this.applier.cachedTextZoom);
        }
        if (this.tab.active) {
            ((BrowserActivity) this.applier.activity).scheduleAppBarAnimation();
        }
        return Unit.INSTANCE;
    }
}
