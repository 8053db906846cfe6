/*
 * Turns a horizontal fling on a browser tab into page navigation, subject to the browser's flick
 * settings. onDown records the tab's horizontal scroll offset. onFling then requires the feature
 * to be switched on, a URL that no blocklist entry matches, a mostly horizontal gesture, an
 * unchanged scroll offset, and a velocity and distance at or above their configured thresholds.
 * The shared SelectionState caches the parsed blocklist and holds the two actions to run.
 */
package unnamed;

import kotlin.reflect.KProperty;
import android.view.GestureDetector;
import android.view.MotionEvent;

import java.util.Iterator;
import java.util.List;

import jp.prideto.berrybrowser.browser.BrowserActivity;

public final class UrlSwipeListener extends GestureDetector.SimpleOnGestureListener {
    /**
     * Holds the horizontal scroll offset captured in onDown. onFling compares it with the current
     * offset, so a fling that scrolled the page sideways does not navigate.
     */
    public int downValue;
    public final SelectionState parent;

    public final BrowserTab tabState;

    public UrlSwipeListener(SelectionState selectionState, BrowserTab webTab) {
        this.parent = selectionState;
        this.tabState = webTab;
    }

    @Override
    public final boolean onDown(MotionEvent motionEvent) {
        // Only takes a snapshot of the offset; returning false leaves the down event unconsumed
        // here.
        this.downValue = this.tabState.getHorizontalScrollOffset();
        return false;
    }

    @Override
    public final boolean onFling(MotionEvent motionEvent, MotionEvent motionEvent2, float velocityX, float velocityY) {
        // host is cast to BrowserActivity wherever it is used, so it must be one whenever a fling
        // gets far enough to vibrate or navigate.
        SelectionState parent = this.parent;
        BrowserHost host = (BrowserHost) parent.host;
        int feedback = 0;
        if (motionEvent != null) {
            AppContainer appContext = AppContainer.INSTANCE;
            BrowserSettings settings = appContext.getBrowserSettings();
            ComponentHolder2 flickEnabled = settings.flickEnabled;
            KProperty[] properties = BrowserSettings.PROPERTIES;
            if ((Boolean) flickEnabled.getValue(settings, properties[27])) {
                final BrowserTab listener = this.tabState;
                String url = listener.getUrl();
                checkBlocklist: {
                    // A null or empty URL skips the blocklist check entirely and goes straight to
                    // the gesture tests.
                    if (url != null && url.length() != 0) {
                        BrowserSettings blocklistSettings = appContext.getBrowserSettings();
                        String str = (String) blocklistSettings.flickBlocklist.getValue(blocklistSettings, properties[31]);
                        int hashCode = str.hashCode();
                        // Re-parse the blocklist only when the setting has changed
                        if (hashCode != parent.index) {
                            parent.index = hashCode;
                            // For example, "a.com,,b.com" splits into three parts; the empty part
                            // is filtered out, and the other two are parsed into UrlGroup values
                            // and cached in parent.items.
                            parent.items = AnimationCallback2.toList(AnimationCallback2.map(AnimationCallback2.filter(StringExtensions.splitToSequence(str, new char[]{','}), IsNotEmptyFunction3.INSTANCE),
                                    new MethodRefFunction(1, UrlGroupParser.INSTANCE, UrlGroupParser.class, "parse",
                                    "parse(Ljava/lang/String;)Ljp/example/berrybrowser/browser/UrlGroup;", 0, (byte) 13)));
                        }
                        List items = parent.items;
                        if (!items.isEmpty()) {
                            Iterator iterator = items.iterator();
                            do {
                                if (!iterator.hasNext()) {
                                    break checkBlocklist;
                                }
                            } while (!((UrlGroup) iterator.next()).matches(url));
                            // No flick navigation on pages matched by the blocklist
                            return false;
                        }
                    }
                }
                // Mostly horizontal means that twice the vertical speed does not exceed the
                // horizontal speed. With velocityX 1000, velocityY 400 passes (800) and velocityY
                // 600 fails (1200).
                if (!(Math.abs(velocityY) * 2.0F > Math.abs(velocityX)) && this.downValue == listener.getHorizontalScrollOffset()) {
                    float absVelocityX = Math.abs(velocityX);
                    AppContainer appContext2 = AppContainer.INSTANCE;
                    BrowserSettings velocitySettings = appContext2.getBrowserSettings();
                    ComponentHolder2 flickVelocity = velocitySettings.flickVelocity;
                    KProperty[] properties2 = BrowserSettings.PROPERTIES;
                    // Both thresholds are settings scaled up. A flickVelocity of 20 needs a
                    // horizontal speed of at least 2000, and a flickDistance of 15 needs the
                    // pointer to have moved at least 150 pixels in x between the first and second
                    // event.
                    if (!(absVelocityX < ((Number) flickVelocity.getValue(velocitySettings, properties2[29])).intValue() * 100)) {
                        float distance = Math.abs(motionEvent2.getX() - motionEvent.getX());
                        BrowserSettings distanceSettings = appContext2.getBrowserSettings();
                        if (!(distance < ((Number) distanceSettings.flickDistance.getValue(distanceSettings, properties2[30])).intValue() * 10)) {
                            // Haptic setting 1 selects feedback 18 and setting 2 selects 19; any
                            // other positive value still vibrates, with feedback 0.
                            if (appContext2.getBrowserSettings().getFlickHapticFeedback() > 0) {
                                int hapticType = appContext2.getBrowserSettings().getFlickHapticFeedback();
                                if (hapticType != 1) {
                                    if (hapticType == 2) {
                                        feedback = 19;
                                    }
                                } else {
                                    feedback = 18;
                                }
                                ((VibrationHelper) ((BrowserActivity) host).getVibrator().getValue()).vibrate(2, feedback);
                            }
                            // A leftward fling (negative velocityX) runs parent.start, and any
                            // other runs parent.end; the method returns whatever openPageOnView
                            // reports.
                            if (velocityX < 0.0F) {
                                Action start = parent.start;
                                return ((BrowserActivity) host).openPageOnView(start, null);
                            }
                            Action end = parent.end;
                            return ((BrowserActivity) host).openPageOnView(end, null);
                        }
                    }
                }
            }
        }
        return false;
    }
}
