/*
 * Lets the user pick an action in a SelectActionFragment and hands it back to the caller as an
 * activity result. Two extras are read through properties built from a Koin-provided
 * ExtrasProvider: the selection info, defaulting to SelectionInfo(0), which configures the
 * fragment, and a caller's Bundle that returnResult sends back alongside the chosen Action.
 */
package jp.prideto.berrybrowser.actions_impl.ui.activity;

import androidx.fragment.app.FragmentTransaction;

import kotlin.reflect.KClass;
import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;

import androidx.appcompat.app.ActionBar;
import unnamed.Action;
import unnamed.AppHelpers;
import unnamed.BaseActivity;
import unnamed.ExtraProperty;
import unnamed.ExtrasAccessor;
import unnamed.ExtrasProvider;
import unnamed.ReflectionHelper;
import unnamed.SelectActionHost;
import unnamed.SelectActionFragment;
import unnamed.SelectionInfo;
import unnamed.ViewUtils;

public final class SelectActionActivity
    extends BaseActivity
    implements SelectActionHost {

    public static final int REQUEST_CODE = 0;

    public final ExtraProperty selectionInfo;

    /**
     * Bundle from the starting intent; it is not inspected here and only travels back in the
     * result.
     */
    public final ExtraProperty data;

    public SelectActionActivity() {
        final SelectionInfo selectionInfo0 = new SelectionInfo(0);
        final ExtrasProvider extrasProvider =
            (ExtrasProvider) ViewUtils.getKoinScope(this).get(ReflectionHelper.createClass(ExtrasProvider.class), null, null);
        final KClass typeRef = ReflectionHelper.createClass(SelectionInfo.class);
        this.selectionInfo =
            ((ExtrasAccessor) extrasProvider).optionalExtra(this, typeRef,
                "SelectActionActivity.extra.SELECTION_INFO", selectionInfo0);
        final ExtrasProvider extrasProvider1 =
            (ExtrasProvider) ViewUtils.getKoinScope(this).get(ReflectionHelper.createClass(ExtrasProvider.class), null, null);
        final KClass typeRef1 = ReflectionHelper.createClass(Bundle.class);
        this.data =
            ((ExtrasAccessor) extrasProvider1).requiredExtra(this, typeRef1, "SelectActionActivity.extra.DATA");
    }

    /**
     * The result keys use the SelectActionContract prefix, while the incoming bundle arrived under
     * SelectActionActivity.extra.DATA, so callers must read the result with the contract keys. -1
     * is RESULT_OK, and finish follows so the caller receives this intent.
     */
    public void returnResult(final Action action) {
        final Bundle data = (Bundle) this.data.getValue();
        final Intent intent = new Intent().putExtra("SelectActionContract.extra.ACTION", action).
            putExtra("SelectActionContract.extra.DATA", data);
        this.setResult(-1, intent);
        this.finish();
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
        // Added only on a fresh start; after recreation the restored fragment stays in the
        // container.
        if (savedInstanceState == null) {
            final FragmentTransaction transaction = this.getSupportFragmentManager().beginTransaction();
            transaction.replace(2131296564, new SelectActionFragment((SelectionInfo) this.selectionInfo.getValue()), null);
            transaction.commit();
        }
    }

    @Override
    public boolean onOptionsItemSelected(final MenuItem item) {
        // This item ends the screen without calling setResult, so the caller gets a cancelled
        // result with no action.
        if (item.getItemId() == 16908332) {
            this.finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
