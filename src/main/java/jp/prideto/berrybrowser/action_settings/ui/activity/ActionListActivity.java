/*
 * Hosts one fragment for editing a list of actions and returns the edited ActionList to the
 * launcher. Intent extras supply an optional title, an optional FileParams set, an optional
 * ActionList and selection info, which defaults to SelectionInfo(0). onCreate builds an
 * ActionListFragment from the set when one is given, and otherwise from the list plus the
 * selection info. returnActionList is the ActionListCallback side and stores its output under the
 * same ACTION_LIST key used for input.
 */
package jp.prideto.berrybrowser.action_settings.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;

import jp.prideto.berrybrowser.R;
import unnamed.ActionList;
import unnamed.ActionListCallback;
import unnamed.ActionListContract;
import unnamed.ActionListFragment;
import unnamed.FileParams;
import unnamed.BaseActivity;
import unnamed.Checks;
import unnamed.CommonUtils;
import unnamed.SelectionInfo;
import androidx.fragment.app.FragmentTransaction;
import unnamed.ExtrasAccessor;
import unnamed.ExtrasProvider;
import unnamed.KClassFactory;
import unnamed.LaunchCompanion;
import unnamed.ExtraProperty;
import unnamed.SharedCompanion;
import androidx.appcompat.app.ActionBar;
import androidx.fragment.app.FragmentManager;

public final class ActionListActivity extends BaseActivity implements ActionListCallback {
    public static final LaunchCompanion contract = new LaunchCompanion(null, 1);
    // Values read lazily from the launching intent's extras
    public final ExtraProperty title = ((ExtrasAccessor) CommonUtils.getScope(this).get(KClassFactory.of(ExtrasProvider.class), null, null))
            .extra(this, KClassFactory.of(String.class), "android.intent.extra.TITLE");
    public final ExtraProperty actionList = ((ExtrasAccessor) CommonUtils.getScope(this).get(KClassFactory.of(ExtrasProvider.class), null, null))
            .extra(this, KClassFactory.of(ActionList.class), "ActionListActivityContract.extra.ACTION_LIST");
    public final ExtraProperty actionSet = ((ExtrasAccessor) CommonUtils.getScope(this).get(KClassFactory.of(ExtrasProvider.class), null, null))
            .extra(this, KClassFactory.of(FileParams.class), "ActionListActivity.extra.ACTION_SET");
    /**
     * Assigned in the constructor so it can carry the SelectionInfo(0) default.
     */
    public final ExtraProperty actions;

    public ActionListActivity() {
        SelectionInfo defaultActions = new SelectionInfo(0);
        actions = ((ExtrasAccessor) CommonUtils.getScope(this).get(KClassFactory.of(ExtrasProvider.class), null, null))
                .extra(this, KClassFactory.of(SelectionInfo.class), "ActionListActivity.extra.EXTRA_ACTIONS", defaultActions);
    }

    /**
     * Puts the list under the key the actionList field reads and sets result code -1. The activity
     * stays open, and the last result set before it finishes is the one delivered.
     */
    public final void returnActionList(ActionList list) {
        Checks.checkParameterNotNull(list, "actionList");
        SharedCompanion companion = ActionListContract.Companion;
        Intent intent = new Intent();
        intent.putExtra("ActionListActivityContract.extra.ACTION_LIST", list);
        setResult(-1, intent);
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_single_fragment);
        ActionBar actionBar = getSupportActionBar();
        // The action bar can be absent, depending on the theme, so this null check keeps onCreate
        // from failing.
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true);
        }
        // The title extra is optional; without it the activity keeps its existing label.
        if (this.title.getValue() != null) {
            setTitle((String) this.title.getValue());
        }
        // This runs only on first creation. On recreation the restored fragment is kept instead of
        // being swapped for a fresh one.
        if (bundle == null) {
            FileParams set = (FileParams) this.actionSet.getValue();
            // With a set present, the fragment is built from the set alone. The selection info and
            // any ActionList extra are not passed in this branch.
            if (set != null) {
                FragmentManager fragmentManager = getSupportFragmentManager();
                FragmentTransaction transaction = fragmentManager.beginTransaction();
                transaction.replace(R.id.container, new ActionListFragment(set));
                transaction.commit();
            } else {
                ActionList storedList = (ActionList) this.actionList.getValue();
                // A missing list extra becomes a newly constructed ActionList, so the fragment
                // never receives null here.
                ActionList initialList = storedList == null ? new ActionList() : storedList;
                FragmentManager fragmentManager = getSupportFragmentManager();
                FragmentTransaction transaction = fragmentManager.beginTransaction();
                transaction.replace(R.id.container, new ActionListFragment(initialList, (SelectionInfo) this.actions.getValue()));
                transaction.commit();
            }
        }
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem menuItem) {
        Checks.checkParameterNotNull(menuItem, "item");
        // Only id 16908332 is handled here, by finishing and returning true. All other items fall
        // through to the superclass.
        if (menuItem.getItemId() != 16908332) {
            return super.onOptionsItemSelected(menuItem);
        }
        finish();
        return true;
    }
}
