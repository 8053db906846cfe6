/*
 * Activity that hosts SelectToolbarLayoutFragment and hands it a ToolbarLayoutResult taken from
 * the launching intent's extras under "SelectToolbarLayoutActivity.extra.RESULT". The constructor
 * looks up the extras provider in the Koin scope and binds the property. onCreate applies insets,
 * shows the up arrow and sets the layout, then adds the fragment only on a fresh start. The up
 * arrow finishes the activity.
 */
package jp.prideto.berrybrowser.settings_toolbar.ui.activity;

import androidx.fragment.app.FragmentManager;
import android.os.Bundle;
import android.view.MenuItem;

import unnamed.SelectToolbarLayoutFragment;
import unnamed.ViewUtils;
import unnamed.ToolbarListener;
import unnamed.ExtrasProvider;
import unnamed.ReflectionHelper;
import unnamed.AppHelpers;
import unnamed.BaseActivity;
import androidx.appcompat.app.ActionBar;
import unnamed.ExtrasAccessor;
import unnamed.ExtraProperty;
import unnamed.ToolbarLayoutResult;
import androidx.fragment.app.FragmentTransaction;

public final class SelectToolbarLayoutActivity extends BaseActivity implements ToolbarListener {
    public static final int ZERO = 0;
    /**
     * Read through getValue only when onCreate builds the fragment.
     */
    public final ExtraProperty resultProvider;

    public SelectToolbarLayoutActivity() {
        ExtrasProvider extrasProvider = (ExtrasProvider) ViewUtils.getKoinScope(this).get(ReflectionHelper.createClass(ExtrasProvider.class), null, null);
        this.resultProvider = ((ExtrasAccessor) extrasProvider).lazyExtra(this, ReflectionHelper.createClass(ToolbarLayoutResult.class), "SelectToolbarLayoutActivity.extra.RESULT", null);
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
        // A null bundle means a fresh start; on recreation the fragment manager restores the
        // fragment it already holds, and adding again would stack a second copy.
        if (bundle == null) {
            FragmentManager fragmentManager = getSupportFragmentManager();
            FragmentTransaction transaction = fragmentManager.beginTransaction();
            transaction.add(2131296564, new SelectToolbarLayoutFragment((ToolbarLayoutResult) this.resultProvider.getValue()), null);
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
