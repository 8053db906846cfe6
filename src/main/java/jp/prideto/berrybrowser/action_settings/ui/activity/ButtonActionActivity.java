/*
 * Hosts one fragment for picking a button action and returns it to the launcher together with the
 * launcher's own DATA bundle. The optional ButtonAction extra seeds the fragment through
 * ActionSettingsJoinsKt.ButtonActionFragment. returnButtonAction, the ButtonActionCallback side,
 * echoes DATA back under the matching output key. Unlike some of its neighbours, this activity
 * shows no title extra.
 */
package jp.prideto.berrybrowser.action_settings.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;

import jp.prideto.berrybrowser.R;
import unnamed.BaseActivity;
import unnamed.ButtonAction;
import unnamed.ButtonActionCallback;
import unnamed.ActionSettingsJoinsKt;
import unnamed.Checks;
import unnamed.CommonUtils;
import unnamed.CompanionGroup;
import androidx.fragment.app.FragmentTransaction;
import unnamed.ExtrasAccessor;
import unnamed.ExtrasProvider;
import unnamed.KClassFactory;
import unnamed.LaunchCompanion;
import unnamed.ExtraProperty;
import unnamed.SelectButtonActionContract;
import androidx.appcompat.app.ActionBar;
import androidx.fragment.app.FragmentManager;

public final class ButtonActionActivity extends BaseActivity implements ButtonActionCallback {
    public static final CompanionGroup contract = new CompanionGroup(null, 2);
    // Values read lazily from the launching intent's extras
    public final ExtraProperty action = ((ExtrasAccessor) CommonUtils.getScope(this).get(KClassFactory.of(ExtrasProvider.class), null, null))
            .extra(this, KClassFactory.of(ButtonAction.class), "SelectButtonActionContract.extra.ACTION", null);
    public final ExtraProperty data = ((ExtrasAccessor) CommonUtils.getScope(this).get(KClassFactory.of(ExtrasProvider.class), null, null))
            .extra(this, KClassFactory.of(Bundle.class), "SelectButtonActionContract.extra.DATA");

    /**
     * Echoes the DATA bundle unchanged next to the chosen action, so the caller gets back whatever
     * context it sent. If no DATA extra was given, the bundle is null and null is stored. Result
     * code -1 is set without finishing, and a later call overwrites it.
     */
    public final void returnButtonAction(ButtonAction buttonAction) {
        Checks.checkParameterNotNull(buttonAction, "action");
        LaunchCompanion companion = SelectButtonActionContract.Companion;
        Bundle bundle = (Bundle) this.data.getValue();
        Intent intent = new Intent();
        intent.putExtra("SelectButtonActionContract.extra.ACTION", buttonAction);
        intent.putExtra("SelectButtonActionContract.extra.DATA", bundle);
        setResult(-1, intent);
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_single_fragment);
        ActionBar actionBar = getSupportActionBar();
        // The action bar is optional under some themes, so the up arrow is enabled only when one
        // is present.
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true);
        }
        // The fragment is added only when no saved state exists. This avoids replacing the
        // instance restored after recreation.
        if (bundle == null) {
            FragmentManager fragmentManager = getSupportFragmentManager();
            FragmentTransaction transaction = fragmentManager.beginTransaction();
            transaction.replace(R.id.container, ActionSettingsJoinsKt.ButtonActionFragment((ButtonAction) this.action.getValue()));
            transaction.commit();
        }
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem menuItem) {
        Checks.checkParameterNotNull(menuItem, "item");
        // Every item whose id is not 16908332 goes to the superclass. That id finishes the
        // activity and counts as handled.
        if (menuItem.getItemId() != 16908332) {
            return super.onOptionsItemSelected(menuItem);
        }
        finish();
        return true;
    }
}
