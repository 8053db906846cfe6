/*
 * Activity that hosts SettingsToolbarFragment for one ScreenOrientation taken from the launching
 * intent's extras under "ToolbarLayoutActivity.extra.ORIENTATION". onCreate applies insets,
 * enables the up arrow and sets the layout. It then titles the screen by the orientation's ordinal
 * and, on a fresh start only, adds the fragment with the same orientation. The up arrow finishes
 * the activity.
 */
package jp.prideto.berrybrowser.settings_toolbar.ui.activity;

import androidx.fragment.app.FragmentManager;
import android.os.Bundle;
import android.view.MenuItem;

import unnamed.InsetsHandler;
import unnamed.ViewUtils;
import jp.prideto.berrybrowser.settings.ScreenOrientation;
import unnamed.ExtrasProvider;
import unnamed.ReflectionHelper;
import unnamed.AppHelpers;
import unnamed.BaseActivity;
import androidx.appcompat.app.ActionBar;
import unnamed.ExtrasAccessor;
import unnamed.ExtraProperty;
import unnamed.SettingsToolbarFragment;
import androidx.fragment.app.FragmentTransaction;

public final class ToolbarLayoutActivity extends BaseActivity {
    public static final int ZERO = 0;
    /**
     * Both the title choice and the fragment argument read this one property, so they always agree
     * on the orientation.
     */
    public final ExtraProperty orientationProvider;

    public ToolbarLayoutActivity() {
        ExtrasProvider extrasProvider = (ExtrasProvider) ViewUtils.getKoinScope(this).get(ReflectionHelper.createClass(ExtrasProvider.class), null, null);
        this.orientationProvider = ((ExtrasAccessor) extrasProvider).lazyExtra(this, ReflectionHelper.createClass(ScreenOrientation.class), "ToolbarLayoutActivity.extra.ORIENTATION", null);
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        AppHelpers.applyInsetsToActivity(this);
        ActionBar actionBarHelper = this.getSupportActionBar();
        if (actionBarHelper != null) {
            actionBarHelper.setDisplayHomeAsUpEnabled(true);
        }
        this.setContentView(2131493313);
        ExtraProperty orientation = this.orientationProvider;
        // Ordinals 0 and 1 each pick a title, so reordering ScreenOrientation would swap them.
        // Any other ordinal calls unexpectedBranch and returns with no title and no fragment.
        int n = ((ScreenOrientation) orientation.getValue()).ordinal();
        String title;
        if (n != 0) {
            if (n != 1) {
                InsetsHandler.unexpectedBranch();
                return;
            }
            title = this.getString(2131887145);
        } else {
            title = this.getString(2131887146);
        }
        // This runs on every creation, including after a configuration change, while the fragment
        // below is added only on a fresh start.
        this.setTitle(title);
        // A null bundle means a fresh start; a restored fragment would otherwise be added a second
        // time.
        if (bundle == null) {
            FragmentManager fragmentManager = getSupportFragmentManager();
            FragmentTransaction transaction = fragmentManager.beginTransaction();
            transaction.add(2131296564, new SettingsToolbarFragment((ScreenOrientation) orientation.getValue()), null);
            transaction.commit();
        }
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem menuItem) {
        // 16908332 is android.R.id.home, the up arrow enabled above.
        if (menuItem.getItemId() == 16908332) {
            this.finish();
            return true;
        }
        return super.onOptionsItemSelected(menuItem);
    }
}
