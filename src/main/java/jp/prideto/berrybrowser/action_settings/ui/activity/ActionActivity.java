/*
 * Hosts one fragment for editing an action and hands the chosen Action back to whatever launched
 * it. Launch inputs come from intent extras through ExtraProperty fields, and onCreate uses them
 * to build an ActionDialogFragment either from a FileParams set or from a single Action.
 * returnAction, the ActionCallback3 side, writes its result under the same key the action input is
 * read from. The launcher can therefore read the input and the output with one key.
 */
package jp.prideto.berrybrowser.action_settings.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;

import jp.prideto.berrybrowser.R;
import unnamed.Action;
import unnamed.ActionCallback3;
import unnamed.ActionContract;
import unnamed.ActionDialogFragment;
import unnamed.FileParams;
import unnamed.BaseActivity;
import unnamed.Checks;
import unnamed.CommonUtils;
import unnamed.CompanionGroup;
import unnamed.SelectionInfo;
import androidx.fragment.app.FragmentTransaction;
import unnamed.ExtrasAccessor;
import unnamed.ExtrasProvider;
import unnamed.KClassFactory;
import unnamed.ExtraProperty;
import unnamed.SharedCompanion;
import androidx.appcompat.app.ActionBar;
import androidx.fragment.app.FragmentManager;

public final class ActionActivity extends BaseActivity implements ActionCallback3 {
    public static final SharedCompanion contract = new SharedCompanion(null, 0);
    // Values read lazily from the launching intent's extras
    public final ExtraProperty title = ((ExtrasAccessor) CommonUtils.getScope(this).get(KClassFactory.of(ExtrasProvider.class), null, null))
            .extra(this, KClassFactory.of(String.class), "android.intent.extra.TITLE");
    public final ExtraProperty action = ((ExtrasAccessor) CommonUtils.getScope(this).get(KClassFactory.of(ExtrasProvider.class), null, null))
            .extra(this, KClassFactory.of(Action.class), "ActionActivityContract.extra.ACTION");
    public final ExtraProperty actionSet = ((ExtrasAccessor) CommonUtils.getScope(this).get(KClassFactory.of(ExtrasProvider.class), null, null))
            .extra(this, KClassFactory.of(FileParams.class), "ActionActivity.extra.ACTION_SET");
    /**
     * This property is set in the constructor, not inline, because it is given a SelectionInfo(0)
     * default, which the other three extras do not have.
     */
    public final ExtraProperty actions;

    public ActionActivity() {
        SelectionInfo defaultActions = new SelectionInfo(0);
        actions = ((ExtrasAccessor) CommonUtils.getScope(this).get(KClassFactory.of(ExtrasProvider.class), null, null))
                .extra(this, KClassFactory.of(SelectionInfo.class), "ActionActivity.extra.EXTRA_ACTIONS", defaultActions);
    }

    /**
     * Sets result code -1 with the Action under the same key the action field reads. It does not
     * call finish. Android delivers the most recent setResult when the activity finishes later, so
     * a second call before then replaces the first choice.
     */
    public final void returnAction(Action selectedAction) {
        Checks.checkParameterNotNull(selectedAction, "action");
        CompanionGroup companion = ActionContract.Companion;
        Intent intent = new Intent();
        intent.putExtra("ActionActivityContract.extra.ACTION", selectedAction);
        setResult(-1, intent);
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_single_fragment);
        ActionBar actionBar = getSupportActionBar();
        // getSupportActionBar returns null when the theme gives no action bar, so the up arrow is
        // enabled only when a bar exists.
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true);
        }
        // Only a non-null title extra replaces the activity's current label.
        if (this.title.getValue() != null) {
            setTitle((String) this.title.getValue());
        }
        // A null bundle means first creation. After recreation the FragmentManager has already
        // restored the earlier fragment, so replacing it again would throw away its state.
        if (bundle == null) {
            FileParams set = (FileParams) this.actionSet.getValue();
            // A set takes priority. When present, the fragment gets the set, the selection info,
            // two nulls and false, and any single action extra is ignored.
            if (set != null) {
                FragmentManager fragmentManager = getSupportFragmentManager();
                FragmentTransaction transaction = fragmentManager.beginTransaction();
                transaction.replace(R.id.container, new ActionDialogFragment(set, (SelectionInfo) this.actions.getValue(), null, null, false));
                transaction.commit();
            } else {
                Action storedAction = (Action) this.action.getValue();
                // With no action extra, the dialog starts from Action.Companion.of(0).
                Action initialAction = storedAction == null ? Action.Companion.of(0) : storedAction;
                FragmentManager fragmentManager = getSupportFragmentManager();
                FragmentTransaction transaction = fragmentManager.beginTransaction();
                transaction.replace(R.id.container, new ActionDialogFragment(initialAction, (SelectionInfo) this.actions.getValue()));
                transaction.commit();
            }
        }
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem menuItem) {
        Checks.checkParameterNotNull(menuItem, "item");
        // Every item except id 16908332 goes to the superclass. That one item finishes the
        // activity and returns true to mark the event as handled.
        if (menuItem.getItemId() != 16908332) {
            return super.onOptionsItemSelected(menuItem);
        }
        finish();
        return true;
    }
}
