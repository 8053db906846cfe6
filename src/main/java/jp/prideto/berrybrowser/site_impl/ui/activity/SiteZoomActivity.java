/*
 * Activity that hosts SiteFragment2 in its content container. onCreate applies insets, enables the
 * up arrow and sets the layout. It adds the fragment only when there is no saved state, so a
 * restored fragment isn't added twice, and the up arrow finishes the activity.
 */
package jp.prideto.berrybrowser.site_impl.ui.activity;

import androidx.fragment.app.FragmentManager;
import android.os.Bundle;
import android.view.MenuItem;

import unnamed.SiteFragment2;
import unnamed.AppHelpers;
import unnamed.BaseActivity;
import androidx.appcompat.app.ActionBar;
import androidx.fragment.app.FragmentTransaction;

public final class SiteZoomActivity extends BaseActivity {
    public static final int ZERO = 0;

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        AppHelpers.applyInsetsToActivity(this);
        ActionBar actionBarHelper = this.getSupportActionBar();
        if (actionBarHelper != null) {
            actionBarHelper.setDisplayHomeAsUpEnabled(true);
        }
        this.setContentView(2131493313);
        // A null bundle means a fresh start; on recreation the fragment manager brings back the
        // fragment it already holds.
        if (bundle == null) {
            FragmentManager fragmentManager = getSupportFragmentManager();
            FragmentTransaction transaction = fragmentManager.beginTransaction();
            transaction.add(2131296564, new SiteFragment2(), null);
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
