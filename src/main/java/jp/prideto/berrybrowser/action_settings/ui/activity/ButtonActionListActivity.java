/*
 * Shows a ShareFragment built from a FileParams set taken from the intent, under an optional
 * title. It implements no callback and never sets a result, so it only displays the set it was
 * given and returns nothing to its launcher. Its onCreate follows the same sequence as the other
 * activities here: layout, optional up arrow, optional title, then the fragment on first creation
 * only.
 */
package jp.prideto.berrybrowser.action_settings.ui.activity;

import android.os.Bundle;
import android.view.MenuItem;

import jp.prideto.berrybrowser.R;
import unnamed.FileParams;
import unnamed.BaseActivity;
import unnamed.ShareFragment;
import unnamed.Checks;
import unnamed.CommonUtils;
import androidx.fragment.app.FragmentTransaction;
import unnamed.ExtrasAccessor;
import unnamed.ExtrasProvider;
import unnamed.KClassFactory;
import unnamed.ExtraProperty;
import unnamed.SharedCompanion;
import androidx.appcompat.app.ActionBar;
import androidx.fragment.app.FragmentManager;

public final class ButtonActionListActivity extends BaseActivity {
    public static final SharedCompanion contract = new SharedCompanion(null, 2);
    // Values read lazily from the launching intent's extras
    public final ExtraProperty actionSet = ((ExtrasAccessor) CommonUtils.getScope(this).get(KClassFactory.of(ExtrasProvider.class), null, null))
            .extra(this, KClassFactory.of(FileParams.class), "ButtonActionListActivity.extra.ACTION_SET", null);
    public final ExtraProperty title = ((ExtrasAccessor) CommonUtils.getScope(this).get(KClassFactory.of(ExtrasProvider.class), null, null))
            .extra(this, KClassFactory.of(String.class), "android.intent.extra.TITLE");

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_single_fragment);
        ActionBar actionBar = getSupportActionBar();
        // getSupportActionBar may be null, so the up arrow is set only when a bar exists.
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true);
        }
        // The title is applied only when the extra is present.
        if (this.title.getValue() != null) {
            setTitle((String) this.title.getValue());
        }
        // Skipped on recreation, because the FragmentManager restores the existing ShareFragment
        // itself.
        if (bundle == null) {
            FragmentManager fragmentManager = getSupportFragmentManager();
            FragmentTransaction transaction = fragmentManager.beginTransaction();
            transaction.replace(R.id.container, new ShareFragment((FileParams) this.actionSet.getValue()));
            transaction.commit();
        }
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem menuItem) {
        Checks.checkParameterNotNull(menuItem, "item");
        // Id 16908332 finishes the activity and returns true. Every other item goes to the
        // superclass.
        if (menuItem.getItemId() != 16908332) {
            return super.onOptionsItemSelected(menuItem);
        }
        finish();
        return true;
    }
}
