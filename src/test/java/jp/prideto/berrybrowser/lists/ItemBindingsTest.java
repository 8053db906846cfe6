package jp.prideto.berrybrowser.lists;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;

import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import jp.prideto.berrybrowser.R;
import unnamed.ActionItemBinding;
import unnamed.FolderItemBinding;
import unnamed.MultiIconBinding;
import unnamed.SiteItemBinding;

/** Each layout inflates with every view its binding looks up, under the code's numeric ids. */
@RunWith(RobolectricTestRunner.class)
public class ItemBindingsTest {
    private final LayoutInflater inflater = LayoutInflater.from(
            new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.Theme_Material3_DayNight_NoActionBar));

    @Test
    public void folderItemInflates() {
        FolderItemBinding b = FolderItemBinding.inflate(inflater, null, false);
        assertNotNull(b.selectedIcon);
        assertNotNull(b.overlay);
        assertNotNull(b.editButton);
        assertSame(b.title, b.getRoot().findViewById(2131297336));
    }

    @Test
    public void siteItemInflates() {
        SiteItemBinding b = SiteItemBinding.inflate(inflater, null, false);
        assertNotNull(b.favicon);
        assertNotNull(b.checkMark);
        assertNotNull(b.moreButton);
        assertNotNull(b.dragHandle);
        assertNotNull(b.selectedIcon);
        assertNotNull(b.overlay);
        assertNotNull(b.title);
        assertSame(b.url, b.getRoot().findViewById(2131297396));
    }

    @Test
    public void actionItemInflates() {
        ActionItemBinding b = ActionItemBinding.inflate(inflater, null, false);
        assertNotNull(b.icon);
        assertNotNull(b.button);
        assertSame(b.title, b.getRoot().findViewById(2131296608));
    }

    @Test
    public void multiIconInflatesWithEightIcons() {
        MultiIconBinding b = MultiIconBinding.inflate(inflater, null, false);
        assertNotNull(b.title);
        assertNotNull(b.button);
        assertNotNull(b.icon);
        assertNotNull(b.actionButton);
        assertEquals(8, b.iconLayout.getChildCount());
    }
}
