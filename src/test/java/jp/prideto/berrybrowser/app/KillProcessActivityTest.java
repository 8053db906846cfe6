/*
 * Builds each activity with only create(), since it finishes there, and reads what it started from
 * the shadow application's queue of started activities. The restart case goes on to resolve its
 * implicit MAIN intent with MATCH_DEFAULT_ONLY, which shows the intent reaches the browser window;
 * RestartActivity gets the same MAIN checks.
 */
package jp.prideto.berrybrowser.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.content.pm.PackageManager;

import jp.prideto.berrybrowser.activity.RestartActivity;
import jp.prideto.berrybrowser.core_impl.KillProcessActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The restart path: the kill activity (its own ":kill" process) starts the app's MAIN entry again only when asked. */
@RunWith(RobolectricTestRunner.class)
public class KillProcessActivityTest {
    private static Intent start(boolean restart) {
        Application app = RuntimeEnvironment.getApplication();
        Intent intent = new Intent(app, KillProcessActivity.class)
                .putExtra("KillProcessActivity.extra.PID", 12345)
                .putExtra("KillProcessActivity.extra.RESTART", restart);
        KillProcessActivity activity = Robolectric.buildActivity(KillProcessActivity.class, intent).create().get();
        assertTrue(activity.isFinishing());
        // Returns null when the activity started nothing.
        return shadowOf(app).getNextStartedActivity();
    }

    @Test
    public void restartStartsMainOfThisPackageInANewTask() {
        Intent next = start(true);
        assertNotNull(next);
        assertEquals(Intent.ACTION_MAIN, next.getAction());
        assertEquals(RuntimeEnvironment.getApplication().getPackageName(), next.getPackage());
        // A bit test, so other flags may be set as well.
        assertTrue((next.getFlags() & Intent.FLAG_ACTIVITY_NEW_TASK) != 0);
        // an implicit start: the window's MAIN filter must take it as a default activity
        assertEquals("jp.prideto.berrybrowser.browser.BrowserActivity", RuntimeEnvironment.getApplication().getPackageManager()
                .resolveActivity(next, PackageManager.MATCH_DEFAULT_ONLY).activityInfo.name);
    }

    @Test
    public void restartActivityVersionStartsMainToo() {
        Application app = RuntimeEnvironment.getApplication();
        // RestartActivity takes its pid extra as a long, where KillProcessActivity gets an int.
        Intent intent = new Intent(app, RestartActivity.class).putExtra(RestartActivity.EXTRA_PID, 12345L);
        assertTrue(Robolectric.buildActivity(RestartActivity.class, intent).create().get().isFinishing());
        Intent next = shadowOf(app).getNextStartedActivity();
        assertEquals(Intent.ACTION_MAIN, next.getAction());
        assertEquals(app.getPackageName(), next.getPackage());
    }

    @Test
    public void withoutRestartNothingIsStarted() {
        // With the restart extra false the activity still finishes but queues no start.
        assertNull(start(false));
    }
}
