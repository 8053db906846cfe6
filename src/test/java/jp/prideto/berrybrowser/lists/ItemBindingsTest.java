/*
 * Inflates the multi-icon row binding through a themed inflater and checks that each looked-up
 * view resolves and that the icon container holds eight children.
 */
package jp.prideto.berrybrowser.lists;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import jp.prideto.berrybrowser.R;
import unnamed.MultiIconBinding;

/** The multi-icon row layout (0x7f0c0346, TypedItemAdapter's swipe rows) inflates with every view its binding looks up. */
@RunWith(RobolectricTestRunner.class)
public class ItemBindingsTest {
    /**
     * The Material3 theme wrapper lets theme attributes used by the layout resolve during
     * inflation.
     */
    private final LayoutInflater inflater = LayoutInflater.from(
            new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.Theme_Material3_DayNight_NoActionBar));

    @Test
    public void multiIconInflatesWithEightIcons() {
        // A null parent with attachToParent false inflates the row on its own.
        MultiIconBinding b = MultiIconBinding.inflate(inflater, null, false);
        assertNotNull(b.title);
        assertNotNull(b.button);
        assertNotNull(b.icon);
        assertNotNull(b.actionButton);
        // Only the container's direct children are counted.
        assertEquals(8, b.iconLayout.getChildCount());
    }
}
