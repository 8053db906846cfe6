/*
 * Reacts to WebView render process state reports for a BrowserActivity. y, the unresponsive
 * report, optionally logs and posts a RendererUnresponsiveEvent. It then records a ValueTimeMark
 * per renderer in rendererTimers under a one-minute window and, when the
 * WEB_VIEW_RENDERER_TERMINATE check passes, posts a DelayedRendererCheck five seconds later. x,
 * the responsive report, optionally logs and posts a RendererResponsiveEvent carrying the time
 * since that renderer's stored mark, or null without one. Marks are keyed by renderer hashCode, so
 * two renderers with equal hashes share one entry.
 */
package unnamed;

import kotlin.time.Duration;
import kotlin.time.DurationUnit;
import android.webkit.WebView;

import jp.prideto.berrybrowser.browser.BrowserActivity;

public final class WebViewRendererClient extends se7 {
    public final BrowserActivity activity;
    public final DecisionCache rendererTimers;

    public WebViewRendererClient(BrowserActivity browserActivity) {
        this.activity = browserActivity;
        this.rendererTimers = new DecisionCache(16, (byte) 5);
    }

    @Override
    public final void x(WebView webView, nz6 renderer) {
        // The logging setting is read on each call, so toggling it takes effect on the next
        // report; the view id is logged in base 16.
        boolean loggingEnabled = AppSettings.current.developerSettings().isLoggingEnabled();
        BrowserActivity browserActivity = this.activity;
        hs1 sinceUnresponsive = null;
        if (loggingEnabled) {
            StringBuilder builder = new StringBuilder("[wv] #");
            int id = webView.getId();
            km4.f(16);
            String s = builder.append(ks5.u0(6, Integer.toString(id, 16)))
                    .append(" Render process responsive: renderer=")
                    .append(renderer != null ? Integer.valueOf(renderer.hashCode()) : null).toString();
            int flags = BrowserActivity.DEFAULT_FLAGS;
            AbstractEventSink$Companion.log(browserActivity.getRecentTabsHolder(), s);
        }
        // A null renderer is still logged but posts no event.
        if (renderer == null) {
            return;
        }
        Integer key = renderer.hashCode();
        ValueTimeMark mark = (ValueTimeMark) this.rendererTimers.m(key);
        int flags = BrowserActivity.DEFAULT_FLAGS;
        HistoryStore historyStore = browserActivity.getHistoryStore();
        int id = webView.getId();
        int hashCode = renderer.hashCode();
        // sinceUnresponsive stays null when no mark was recorded for this renderer.
        if (mark != null) {
            long elapsed = ValueTimeMark.elapsedSince(mark.reading);
            sinceUnresponsive = new hs1(elapsed);
        }
        EventSink events = historyStore.events;
        RendererResponsiveEvent event = new RendererResponsiveEvent(id, hashCode, sinceUnresponsive);
        events.post(event);
    }

    @Override
    public final void y(WebView webView, nz6 renderer) {
        boolean loggingEnabled = AppSettings.current.developerSettings().isLoggingEnabled();
        BrowserActivity browserActivity = this.activity;
        if (loggingEnabled) {
            StringBuilder builder = new StringBuilder("[wv] #");
            int id = webView.getId();
            km4.f(16);
            String s = builder.append(ks5.u0(6, Integer.toString(id, 16)))
                    .append(" Render process unresponsive: renderer=")
                    .append(renderer != null ? Integer.valueOf(renderer.hashCode()) : null).toString();
            int flags = BrowserActivity.DEFAULT_FLAGS;
            AbstractEventSink$Companion.log(browserActivity.getRecentTabsHolder(), s);
        }
        if (renderer != null) {
            int flags = BrowserActivity.DEFAULT_FLAGS;
            HistoryStore historyStore = browserActivity.getHistoryStore();
            int id = webView.getId();
            int hashCode = renderer.hashCode();
            EventSink events = historyStore.events;
            RendererUnresponsiveEvent event = new RendererUnresponsiveEvent(id, hashCode);
            events.post(event);
            // The event has already been posted at this point, so it goes out even when the check
            // below returns early; now serves both as the comparison point and as the new mark.
            long now = ElapsedTimer.elapsedNanos();
            Integer key = renderer.hashCode();
            vl3 timers = this.rendererTimers;
            ValueTimeMark mark = (ValueTimeMark) timers.h(key);
            // Skip if this renderer was already reported unresponsive within the last minute.
            if (mark != null) {
                long elapsed = ValueTimeMark.differenceBetween(now, mark.reading);
                Duration.Companion companion = hs1.p;
                if (hs1.c(elapsed, fa7.E(1, DurationUnit.MINUTES)) < 0) {
                    return;
                }
            }
            // A stored mark is replaced only once a minute has passed, so repeated reports within
            // that minute keep the first time.
            timers.l(renderer.hashCode(), new ValueTimeMark(now));
            if (ry6.b("WEB_VIEW_RENDERER_TERMINATE")) {
                Duration.Companion companion = hs1.p;
                long delay = hs1.f(fa7.E(5, DurationUnit.SECONDS));
                // The check runs on the WebView's message queue five seconds later and receives
                // the activity, this client, the renderer and the view.
                webView.postDelayed(new DelayedRendererCheck(browserActivity, this, renderer, webView, (byte) 0), delay);
                return;
            }
        }
    }
}
