package jp.prideto.berrybrowser;

import static org.junit.Assert.assertEquals;

import android.content.Context;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The resource apk that the build makes with aapt is the one the app runs with. */
@RunWith(RobolectricTestRunner.class)
public class ResourcesTest {
    @Test
    public void appResourcesComeFromTheBuiltApk() {
        Context context = RuntimeEnvironment.getApplication();
        assertEquals("Berry Browser", context.getString(R.string.app_name));
        // a library's R is written with the ids of the same table
        int id = com.google.android.material.R.string.character_counter_pattern;
        assertEquals(id, context.getResources().getIdentifier("character_counter_pattern", "string", context.getPackageName()));
    }
}
