package jp.prideto.berrybrowser.browser;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import jp.prideto.berrybrowser.core_impl.KillProcessActivity;

/** KillProcessActivity with RESTART starts the app's MAIN intent again and finishes. */
@RunWith(RobolectricTestRunner.class)
public class KillProcessActivityTest {
    @Test
    public void restartStartsMainAndFinishes() {
        Application app = RuntimeEnvironment.getApplication();
        Intent intent = new Intent(app, KillProcessActivity.class)
                .putExtra("KillProcessActivity.extra.PID", 12345)
                .putExtra("KillProcessActivity.extra.RESTART", true);
        KillProcessActivity activity = Robolectric.buildActivity(KillProcessActivity.class, intent).create().get();
        assertTrue(activity.isFinishing());
        Intent started = shadowOf(app).getNextStartedActivity();
        assertEquals(Intent.ACTION_MAIN, started.getAction());
        assertEquals(app.getPackageName(), started.getPackage());
    }
}
