/*
 * Screen that hosts AdBlockListFragment2 in a single container with an up button, and finishes
 * itself when that menu item is chosen.
 */
package jp.prideto.berrybrowser.adblock_settings.ui.activity;

import android.os.Bundle;
import android.view.MenuItem;

import jp.prideto.berrybrowser.R;
import unnamed.AdBlockListFragment2;
import unnamed.CompanionGroup;
import androidx.fragment.app.FragmentManager;
import unnamed.h51;
import kotlin.jvm.internal.Intrinsics;
import unnamed.tr;
import androidx.appcompat.app.ActionBar;
import androidx.fragment.app.FragmentTransaction;

public final class AllowPatternActivity extends tr {
    public static final CompanionGroup companion = new CompanionGroup(null, 8);

    @Override // android.app.Activity
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        ActionBar actionBar = q();
        // The action bar can be absent, for example under a theme without one, so the up button is
        // enabled only when it exists.
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true);
        }
        setContentView(R.layout.activity_fragment_container);
        // The fragment is added only on first creation; after recreation the fragment manager
        // restores it, and adding it again would stack a duplicate in the container.
        if (bundle == null) {
            FragmentManager supportFragmentManager = n();
            FragmentTransaction transaction = h51.i(supportFragmentManager, "supportFragmentManager", supportFragmentManager);
            transaction.add(R.id.container, new AdBlockListFragment2());
            transaction.commit();
        }
    }

    @Override // android.app.Activity
    public final boolean onOptionsItemSelected(MenuItem item) {
        Intrinsics.checkNotNullParameter(item, "item");
        // Only this item id finishes the activity and reports the event as handled; every other
        // item goes to the superclass.
        if (item.getItemId() == 16908332) {
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
