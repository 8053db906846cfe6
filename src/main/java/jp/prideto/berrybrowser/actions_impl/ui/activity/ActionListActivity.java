/*
 * Hosts an action-list screen configured by intent extras and, on first creation only, places one
 * ActionListFragment into the layout's container. The constructor wraps each extra in an
 * ExtraProperty made by an ExtrasProvider taken from the activity's Koin scope, and onCreate reads
 * them through getValue. A present action-set id selects a stored FileParams entry by that id;
 * otherwise the fragment is built from the action list, the selection info and the show-dialog
 * flag.
 */
package jp.prideto.berrybrowser.actions_impl.ui.activity;

import androidx.fragment.app.FragmentTransaction;

import kotlin.reflect.KClass;
import android.os.Bundle;
import android.view.MenuItem;

import androidx.appcompat.app.ActionBar;
import unnamed.ActivityRefHolder;
import unnamed.ActionListFragment;
import unnamed.ActionList;
import unnamed.AppHelpers;
import unnamed.BaseActivity;
import unnamed.ExtraProperty;
import unnamed.ExtrasAccessor;
import unnamed.ExtrasProvider;
import unnamed.FileParams;
import java.util.Iterator;
import unnamed.ReflectionHelper;
import unnamed.ReportSubmitHandler;
import unnamed.SelectionInfo;
import unnamed.ViewUtils;

public final class ActionListActivity
    extends BaseActivity
    implements ActivityRefHolder {

    public final ExtraProperty title;

    public final ExtraProperty actionList;

    /**
     * A non-null value sends onCreate down the FileParams branch, where the action-list and
     * show-dialog extras are never read.
     */
    public final ExtraProperty actionSetId;

    public final ExtraProperty selectionInfo;

    public final ExtraProperty showDialog;

    public ActionListActivity() {
        // Each extra repeats this lookup; the provider is cast to ExtrasAccessor, and the KClass
        // passed in names the type the value is expected to have.
        final ExtrasProvider extrasProvider =
            (ExtrasProvider) ViewUtils.getKoinScope(this).get(ReflectionHelper.createClass(ExtrasProvider.class), null, null);
        final KClass typeRef = ReflectionHelper.createClass(String.class);
        this.title = ((ExtrasAccessor) extrasProvider).requiredExtra(this, typeRef, "android.intent.extra.TITLE");
        final ExtrasProvider extrasProvider1 =
            (ExtrasProvider) ViewUtils.getKoinScope(this).get(ReflectionHelper.createClass(ExtrasProvider.class), null, null);
        final KClass typeRef1 = ReflectionHelper.createClass(ActionList.class);
        this.actionList =
            ((ExtrasAccessor) extrasProvider1).requiredExtra(this, typeRef1,
                "ActionListActivityContract.extra.ACTION_LIST");
        final ExtrasProvider extrasProvider2 =
            (ExtrasProvider) ViewUtils.getKoinScope(this).get(ReflectionHelper.createClass(ExtrasProvider.class), null, null);
        final KClass typeRef2 = ReflectionHelper.createClass(Integer.class);
        this.actionSetId =
            ((ExtrasAccessor) extrasProvider2).requiredExtra(this, typeRef2, "ActionListActivity.extra.ACTION_SET_ID");
        // Fallback returned by optionalExtra when the selection-info extra is absent.
        final SelectionInfo selectionInfo0 = new SelectionInfo(0);
        final ExtrasProvider extrasProvider3 =
            (ExtrasProvider) ViewUtils.getKoinScope(this).get(ReflectionHelper.createClass(ExtrasProvider.class), null, null);
        final KClass typeRef3 = ReflectionHelper.createClass(SelectionInfo.class);
        this.selectionInfo =
            ((ExtrasAccessor) extrasProvider3).optionalExtra(this, typeRef3,
                "ActionListActivity.extra.SELECTION_INFO", selectionInfo0);
        final ExtrasProvider extrasProvider4 =
            (ExtrasProvider) ViewUtils.getKoinScope(this).get(ReflectionHelper.createClass(ExtrasProvider.class), null, null);
        final KClass typeRef4 = ReflectionHelper.createClass(Boolean.class);
        this.showDialog =
            ((ExtrasAccessor) extrasProvider4).requiredExtra(this, typeRef4, "ActionListActivity.extra.SHOW_DIALOG");
    }

    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        AppHelpers.applyInsetsToActivity(this);
        final ActionBar supportActionBar = getSupportActionBar();
        if (supportActionBar != null) {
            supportActionBar.setDisplayHomeAsUpEnabled(true);
        }
        // This layout holds the container that the fragment transaction below fills.
        this.setContentView(2131493313);
        final String title = (String) this.title.getValue();
        if (title != null) {
            this.setTitle((CharSequence) title);
        }
        // After recreation the fragment manager restores the fragment already in the container, so
        // creating a new one is limited to a fresh start.
        if (savedInstanceState == null) {
            final Integer actionSetId = (Integer) this.actionSetId.getValue();
            final ActionListFragment fragment;
            if (actionSetId != null) {
                final int n = actionSetId;
                final Iterable entries = FileParams.getEntries();
                final Iterator iterator = entries.iterator();
                FileParams fileParams;
                // Look up the action set with the requested id
                do {
                    // hasNext is checked before next, so an empty entry list goes straight to
                    // fail; returning here means no transaction is begun and the container stays
                    // empty.
                    if (!iterator.hasNext()) {
                        ReportSubmitHandler.fail("Collection contains no element matching the predicate.");
                        return;
                    }
                    fileParams = (FileParams) iterator.next();
                } while (fileParams.id != n);
                final SelectionInfo selectionInfo = (SelectionInfo) this.selectionInfo.getValue();
                fragment = new ActionListFragment(fileParams, selectionInfo);
            }
            else {
                ActionList actionList = (ActionList) this.actionList.getValue();
                // A missing action list becomes a new ActionList, so the fragment never
                // receives null here.
                if (actionList == null) {
                    actionList = new ActionList();
                }
                final SelectionInfo selectionInfo2 = (SelectionInfo) this.selectionInfo.getValue();
                // Passed as the boxed value from the extra, with no default applied here.
                final Boolean showDialog = (Boolean) this.showDialog.getValue();
                fragment = new ActionListFragment(actionList, selectionInfo2, showDialog);
            }
            final FragmentTransaction transaction = this.getSupportFragmentManager().beginTransaction();
            // replace removes whatever fragment is already in the container before adding this
            // one; no tag is set.
            transaction.replace(2131296564, fragment, null);
            transaction.commit();
        }
    }

    @Override
    public boolean onOptionsItemSelected(final MenuItem item) {
        // This item finishes the activity and reports the event handled; any other item is left to
        // the superclass.
        if (item.getItemId() == 16908332) {
            this.finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
