/*
 * Screen that hosts SortedListFragment in a single container with an up button, and closes itself
 * when that menu item is chosen.
 */
package jp.prideto.berrybrowser.adblock_settings.ui.activity;

import android.os.Bundle;
import android.view.MenuItem;

import jp.prideto.berrybrowser.R;
import unnamed.CompanionGroup;
import unnamed.SortedListFragment;
import androidx.fragment.app.FragmentManager;
import unnamed.h51;
import kotlin.jvm.internal.Intrinsics;
import unnamed.tr;
import androidx.appcompat.app.ActionBar;
import androidx.fragment.app.FragmentTransaction;

public final class DynamicRuleActivity extends tr {
    public static final CompanionGroup companion = new CompanionGroup(null, 9);

    @Override // android.app.Activity
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        ActionBar actionBar = q();
        // The action bar may be missing, so this null check keeps the up button setup from
        // throwing.
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true);
        }
        setContentView(R.layout.activity_fragment_container);
        // The fragment is added only when there is no saved state; otherwise the fragment manager
        // restores it, and a second copy would appear.
        if (bundle == null) {
            FragmentManager supportFragmentManager = n();
            FragmentTransaction transaction = h51.i(supportFragmentManager, "supportFragmentManager", supportFragmentManager);
            transaction.add(R.id.container, new SortedListFragment());
            transaction.commit();
        }
    }

    @Override // android.app.Activity
    public final boolean onOptionsItemSelected(MenuItem item) {
        Intrinsics.checkNotNullParameter(item, "item");
        // This id finishes the activity and returns true; all other items fall through to the
        // superclass.
        if (item.getItemId() == 16908332) {
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
