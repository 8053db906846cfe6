/*
 * Hosts one fragment for editing a swipe action and returns the SwipeAction together with the
 * launcher's DATA bundle. Intent extras supply an optional FileParams set, an optional SwipeAction
 * and the DATA bundle. onCreate builds a SwipeActionFragment from the set when one is given, and
 * otherwise from the single action. returnSwipeAction is the SwipeActionCallback side and writes
 * under the same ACTION and DATA keys the fields read from, so input and output share one format.
 */
package jp.prideto.berrybrowser.action_settings.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;

import jp.prideto.berrybrowser.R;
import unnamed.FileParams;
import unnamed.BaseActivity;
import unnamed.Checks;
import unnamed.CommonUtils;
import androidx.fragment.app.FragmentTransaction;
import unnamed.ExtrasAccessor;
import unnamed.ExtrasProvider;
import unnamed.KClassFactory;
import unnamed.LaunchCompanion;
import unnamed.ExtraProperty;
import unnamed.SelectSwipeActionContract;
import unnamed.SharedCompanion;
import androidx.appcompat.app.ActionBar;
import androidx.fragment.app.FragmentManager;
import unnamed.SwipeAction;
import unnamed.SwipeActionCallback;
import unnamed.SwipeActionFragment;

public final class SwipeActionActivity extends BaseActivity implements SwipeActionCallback {
    public static final LaunchCompanion contract = new LaunchCompanion(null, 3);
    // Values read lazily from the launching intent's extras
    public final ExtraProperty actionSet = ((ExtrasAccessor) CommonUtils.getScope(this).get(KClassFactory.of(ExtrasProvider.class), null, null))
            .extra(this, KClassFactory.of(FileParams.class), "SwipeActionActivity.extra.ACTION_SET");
    public final ExtraProperty action = ((ExtrasAccessor) CommonUtils.getScope(this).get(KClassFactory.of(ExtrasProvider.class), null, null))
            .extra(this, KClassFactory.of(SwipeAction.class), "SelectSwipeActionContract.extra.ACTION");
    public final ExtraProperty data = ((ExtrasAccessor) CommonUtils.getScope(this).get(KClassFactory.of(ExtrasProvider.class), null, null))
            .extra(this, KClassFactory.of(Bundle.class), "SelectSwipeActionContract.extra.DATA");

    /**
     * Echoes the DATA bundle unchanged, or null when absent, next to the SwipeAction and sets
     * result code -1. The activity keeps running, and the last result set before finish is the one
     * the launcher receives.
     */
    public final void returnSwipeAction(SwipeAction swipeAction) {
        Checks.checkParameterNotNull(swipeAction, "action");
        SharedCompanion companion = SelectSwipeActionContract.Companion;
        Bundle bundle = (Bundle) this.data.getValue();
        Intent intent = new Intent();
        intent.putExtra("SelectSwipeActionContract.extra.ACTION", swipeAction);
        intent.putExtra("SelectSwipeActionContract.extra.DATA", bundle);
        setResult(-1, intent);
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_single_fragment);
        ActionBar actionBar = getSupportActionBar();
        // Without an action bar in the theme this is null, so the up arrow is enabled only when a
        // bar exists.
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true);
        }
        // This runs only without saved state, so a restored fragment is not replaced after
        // recreation.
        if (bundle == null) {
            FileParams set = (FileParams) this.actionSet.getValue();
            // A present set wins. In that case the fragment is built from the set alone and the
            // single action extra is ignored.
            if (set != null) {
                FragmentManager fragmentManager = getSupportFragmentManager();
                FragmentTransaction transaction = fragmentManager.beginTransaction();
                transaction.replace(R.id.container, new SwipeActionFragment(set));
                transaction.commit();
            } else {
                SwipeAction storedAction = (SwipeAction) this.action.getValue();
                // A missing action extra falls back to a SwipeAction built with two nulls and 127,
                // so the fragment always gets a non-null action.
                SwipeAction initialAction = storedAction == null ? new SwipeAction(null, null, 127) : storedAction;
                FragmentManager fragmentManager = getSupportFragmentManager();
                FragmentTransaction transaction = fragmentManager.beginTransaction();
                transaction.replace(R.id.container, new SwipeActionFragment(initialAction));
                transaction.commit();
            }
        }
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem menuItem) {
        Checks.checkParameterNotNull(menuItem, "item");
        // Items other than id 16908332 go to the superclass. That id finishes the activity and
        // returns true.
        if (menuItem.getItemId() != 16908332) {
            return super.onOptionsItemSelected(menuItem);
        }
        finish();
        return true;
    }
}
