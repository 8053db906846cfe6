/*
 * Inflates the tab row binding against Robolectric's application context and checks that each view
 * field is filled. The url field is compared by identity with a lookup on the root, so it must be
 * the exact view under that id.
 */
package jp.prideto.berrybrowser.tabs;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;

import android.view.LayoutInflater;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import unnamed.TabListItemBinding;

/** The tab row layout inflates with every view its binding looks up, under the code's numeric ids. */
@RunWith(RobolectricTestRunner.class)
public class TabListItemBindingTest {
    @Test
    public void inflatesWithAllViews() {
        // With a null parent and attachToRoot false, the result is an unattached row, which is
        // enough for view lookups.
        TabListItemBinding binding =
                TabListItemBinding.inflate(LayoutInflater.from(RuntimeEnvironment.getApplication()), null, false);
        assertNotNull(binding.checkBox);
        assertNotNull(binding.closeButton);
        assertNotNull(binding.favicon);
        assertNotNull(binding.faviconBackground);
        assertNotNull(binding.title);
        assertSame(binding.url, binding.getRoot().findViewById(2131297387));
    }
}
