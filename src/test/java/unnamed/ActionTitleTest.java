package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.content.res.Resources;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ActionTitleTest {
    /** An unnamed action is titled by its id's string; an id with no action has no title. */
    @Test
    public void titleComesFromTheIdsString() {
        Resources res = RuntimeEnvironment.getApplication().getResources();
        assertEquals("Reload", new FlagState(3, null, false, false).getTitle(res).toString());
        assertNull(new FlagState(118, null, false, false).getTitle(res));
    }
}
