/*
 * Shows a ShareFragment for the FileParams entry whose id matches the action-set id extra, titled
 * from the standard title extra. The id is an optional extra with a null default and the title a
 * required one, both read through properties built from a Koin-provided ExtrasProvider. Unlike the
 * other screens here there is no fallback branch: a fragment is added only when an entry matches.
 */
package jp.prideto.berrybrowser.actions_impl.ui.activity;

import androidx.fragment.app.FragmentTransaction;

import kotlin.reflect.KClass;
import android.os.Bundle;
import android.view.MenuItem;

import androidx.appcompat.app.ActionBar;
import unnamed.AppHelpers;
import unnamed.BaseActivity;
import unnamed.ExtraProperty;
import unnamed.ExtrasAccessor;
import unnamed.ExtrasProvider;
import unnamed.FileParams;
import java.util.List;
import java.util.Iterator;
import unnamed.ReflectionHelper;
import unnamed.ReportSubmitHandler;
import unnamed.ShareFragment;
import unnamed.ViewUtils;

public final class SwipeActionListActivity
    extends BaseActivity {

    public final ExtraProperty actionSetId;

    public final ExtraProperty title;

    public SwipeActionListActivity() {
        final ExtrasProvider extrasProvider =
            (ExtrasProvider) ViewUtils.getKoinScope(this).get(ReflectionHelper.createClass(ExtrasProvider.class), null, null);
        final KClass typeRef = ReflectionHelper.createClass(Integer.class);
        this.actionSetId =
            ((ExtrasAccessor) extrasProvider).optionalExtra(this, typeRef,
                "SwipeActionListActivity.extra.ACTION_SET_ID", null);
        final ExtrasProvider extrasProvider1 =
            (ExtrasProvider) ViewUtils.getKoinScope(this).get(ReflectionHelper.createClass(ExtrasProvider.class), null, null);
        final KClass typeRef1 = ReflectionHelper.createClass(String.class);
        this.title = ((ExtrasAccessor) extrasProvider1).requiredExtra(this, typeRef1, "android.intent.extra.TITLE");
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
        final String title = (String) this.title.getValue();
        // A null title keeps the activity's default label.
        if (title != null) {
            this.setTitle((CharSequence) title);
        }
        if (savedInstanceState == null) {
            // Begun before the search and committed only when an entry's id equals n; otherwise it
            // is left uncommitted after fail is reported.
            final FragmentTransaction transaction = this.getSupportFragmentManager().beginTransaction();
            final int n = ((Number) this.actionSetId.getValue()).intValue();
            // Reads FileParams.ENTRIES directly, where ActionListActivity and SwipeActionActivity
            // go through FileParams.getEntries().
            final List entries = FileParams.ENTRIES;
            final Iterator iterator = entries.iterator();
            // Look up the action set with the requested id
            while (iterator.hasNext()) {
                final FileParams fileParams = (FileParams) iterator.next();
                // With n = 5 over ids 4, 5 the loop stops at the second entry, commits and
                // returns; a later entry with id 5 is never reached.
                if (fileParams.id == n) {
                    transaction.replace(2131296564, new ShareFragment(fileParams), null);
                    transaction.commit();
                    return;
                }
            }
            ReportSubmitHandler.fail("Collection contains no element matching the predicate.");
        }
    }

    @Override
    public boolean onOptionsItemSelected(final MenuItem item) {
        // This item finishes the screen and consumes the event; other items go to the superclass.
        if (item.getItemId() == 16908332) {
            this.finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
