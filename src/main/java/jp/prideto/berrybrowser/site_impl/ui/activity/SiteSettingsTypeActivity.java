/*
 * Activity that shows the site settings screen for one SiteSettingsArgs value taken from the
 * launching intent's extras under "SiteSettingsTypeActivity.extra.TYPE". onCreate applies insets,
 * enables the up arrow and sets the layout. It then maps the value's ordinal to a title string
 * resource and, on a fresh start only, adds a SiteSettingsFragment for the same value. The up
 * arrow finishes the activity.
 */
package jp.prideto.berrybrowser.site_impl.ui.activity;

import androidx.fragment.app.FragmentManager;
import android.os.Bundle;
import android.view.MenuItem;

import unnamed.InsetsHandler;
import unnamed.ViewUtils;
import unnamed.ExtrasProvider;
import unnamed.ReflectionHelper;
import unnamed.SiteSettingsArgs;
import unnamed.AppHelpers;
import unnamed.BaseActivity;
import androidx.appcompat.app.ActionBar;
import unnamed.ExtrasAccessor;
import unnamed.ExtraProperty;
import unnamed.SiteSettingsFragment;
import androidx.fragment.app.FragmentTransaction;

public final class SiteSettingsTypeActivity extends BaseActivity {
    public static final int ZERO = 0;
    public final ExtraProperty typeProvider;

    public SiteSettingsTypeActivity() {
        ExtrasProvider extrasProvider = (ExtrasProvider) ViewUtils.getKoinScope(this).get(ReflectionHelper.createClass(ExtrasProvider.class), null, null);
        this.typeProvider = ((ExtrasAccessor) extrasProvider).lazyExtra(this, ReflectionHelper.createClass(SiteSettingsArgs.class), "SiteSettingsTypeActivity.extra.TYPE", null);
    }

    @Override
    public final void onCreate(Bundle object) {
        super.onCreate(object);
        AppHelpers.applyInsetsToActivity(this);
        ActionBar actionBarHelper = this.getSupportActionBar();
        if (actionBarHelper != null) {
            actionBarHelper.setDisplayHomeAsUpEnabled(true);
        }
        this.setContentView(2131493313);
        ExtraProperty type = this.typeProvider;
        int n;
        // Title string resource for each settings type
        switch (((SiteSettingsArgs) type.getValue()).ordinal()) {
            default: {
                InsetsHandler.unexpectedBranch();
                return;
            }
            case 6: {
                n = 2131886270;
                break;
            }
            case 5: {
                n = 2131886938;
                break;
            }
            case 4: {
                n = 2131886539;
                break;
            }
            case 3: {
                n = 2131886564;
                break;
            }
            case 2: {
                n = 2131886783;
                break;
            }
            case 1: {
                n = 2131886322;
                break;
            }
            // Case 0 has no break, but it is the last case, so control leaves the switch with n
            // set.
            case 0: {
                n = 2131886495;
            }
        }
        // The int overload of setTitle takes a string resource id, so n is an id and not text.
        this.setTitle(n);
        // A null bundle means a fresh start; a restored fragment would otherwise be added a second
        // time.
        if (object == null) {
            FragmentManager fragmentManager = getSupportFragmentManager();
            FragmentTransaction transaction = fragmentManager.beginTransaction();
            transaction.add(2131296564, new SiteSettingsFragment((SiteSettingsArgs) type.getValue()), null);
            transaction.commit();
        }
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem menuItem) {
        // 16908332 is android.R.id.home, the up arrow enabled in onCreate.
        if (menuItem.getItemId() == 16908332) {
            this.finish();
            return true;
        }
        return super.onOptionsItemSelected(menuItem);
    }
}
