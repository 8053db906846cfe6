/*
 * Shows a SwipeActionFragment either for a stored action set or for a single SwipeAction, and
 * returns an edited action to the caller. Three extras come through properties built from a
 * Koin-provided ExtrasProvider: the action-set id, the action and a caller Bundle. onCreate
 * prefers the id, searching FileParams for it; without an id it uses the action extra or a default
 * SwipeAction. finishWithAction sends the action and the bundle back under the same keys they
 * arrived with.
 */
package jp.prideto.berrybrowser.actions_impl.ui.activity;

import androidx.fragment.app.FragmentTransaction;

import kotlin.reflect.KClass;
import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;

import androidx.appcompat.app.ActionBar;
import unnamed.AppHelpers;
import unnamed.BaseActivity;
import unnamed.ExtraProperty;
import unnamed.ExtrasAccessor;
import unnamed.ExtrasProvider;
import unnamed.FileParams;
import java.util.Iterator;
import unnamed.ReflectionHelper;
import unnamed.ReportSubmitHandler;
import unnamed.SwipeAction;
import unnamed.SwipeActionListener;
import unnamed.SwipeActionFragment;
import unnamed.ViewUtils;

public final class SwipeActionActivity
    extends BaseActivity
    implements SwipeActionListener {

    /**
     * A non-null value makes onCreate ignore the action extra entirely.
     */
    public final ExtraProperty actionSetId;

    public final ExtraProperty action;

    /**
     * Caller's Bundle; only finishWithAction reads it, passing it back in the result.
     */
    public final ExtraProperty data;

    public SwipeActionActivity() {
        final ExtrasProvider extrasProvider =
            (ExtrasProvider) ViewUtils.getKoinScope(this).get(ReflectionHelper.createClass(ExtrasProvider.class), null, null);
        final KClass typeRef = ReflectionHelper.createClass(Integer.class);
        this.actionSetId =
            ((ExtrasAccessor) extrasProvider).requiredExtra(this, typeRef, "SwipeActionActivity.extra.ACTION_SET_ID");
        final ExtrasProvider extrasProvider1 =
            (ExtrasProvider) ViewUtils.getKoinScope(this).get(ReflectionHelper.createClass(ExtrasProvider.class), null, null);
        final KClass typeRef1 = ReflectionHelper.createClass(SwipeAction.class);
        this.action =
            ((ExtrasAccessor) extrasProvider1).requiredExtra(this, typeRef1,
                "SwipeActionActivityContract.extra.ACTION");
        final ExtrasProvider extrasProvider2 =
            (ExtrasProvider) ViewUtils.getKoinScope(this).get(ReflectionHelper.createClass(ExtrasProvider.class), null, null);
        final KClass typeRef2 = ReflectionHelper.createClass(Bundle.class);
        this.data =
            ((ExtrasAccessor) extrasProvider2).requiredExtra(this, typeRef2,
                "SwipeActionActivityContract.extra.DATA");
    }

    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        AppHelpers.applyInsetsToActivity(this);
        final ActionBar supportActionBar = getSupportActionBar();
        if (supportActionBar != null) {
            supportActionBar.setDisplayHomeAsUpEnabled(true);
        }
        this.setContentView(2131493313);
        if (savedInstanceState == null) {
            final Integer actionSetId = (Integer) this.actionSetId.getValue();
            if (actionSetId != null) {
                // The transaction is begun before the search but committed only on a match; with
                // no match it is dropped uncommitted and fail is reported instead.
                final FragmentTransaction transaction = this.getSupportFragmentManager().beginTransaction();
                final int n = actionSetId;
                final Iterable entries = FileParams.getEntries();
                final Iterator iterator = entries.iterator();
                // Look up the action set with the requested id
                while (iterator.hasNext()) {
                    final FileParams fileParams = (FileParams) iterator.next();
                    // First matching id wins: n = 2 over ids 0, 2, 2 commits a fragment for the
                    // element at index 1 and returns, so later duplicates are skipped.
                    if (fileParams.id == n) {
                        transaction.replace(2131296564, new SwipeActionFragment(fileParams), null);
                        transaction.commit();
                        return;
                    }
                }
                ReportSubmitHandler.fail("Collection contains no element matching the predicate.");
                return;
            }
            SwipeAction action = (SwipeAction) this.action.getValue();
            if (action == null) {
                // Fallback when the action extra is null, so the fragment receives a non-null
                // action in this branch.
                action = new SwipeAction(null, null, 255);
            }
            final FragmentTransaction transaction = this.getSupportFragmentManager().beginTransaction();
            transaction.replace(2131296564, new SwipeActionFragment(action), null);
            transaction.commit();
        }
    }

    @Override
    public boolean onOptionsItemSelected(final MenuItem item) {
        if (item.getItemId() == 16908332) {
            this.finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Sets the chosen action as this screen's result (ActionCallback2 kind 8), the same extras that
     * SwipeActionFragment.publishResult sets, and finishes, as SelectActionActivity does with its pick.
     */
    public final void finishWithAction(final SwipeAction swipeAction) {
        final Intent intent = new Intent();
        intent.putExtra("SwipeActionActivityContract.extra.ACTION", swipeAction);
        // Input and output keys match here, both under SwipeActionActivityContract.extra, unlike
        // SelectActionActivity, where the data bundle is read and returned under different
        // prefixes.
        intent.putExtra("SwipeActionActivityContract.extra.DATA", (Bundle) this.data.getValue());
        // -1 is RESULT_OK; it is set before finish so the result is delivered.
        this.setResult(-1, intent);
        this.finish();
    }
}
