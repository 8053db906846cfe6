/*
 * Screen that hosts the pattern list fragment, with an up button that simply finishes the
 * activity.
 */
package jp.prideto.berrybrowser.pattern.ui.activity;

import android.content.Context;
import android.content.Intent;

import android.os.Bundle;
import android.view.MenuItem;

import jp.prideto.berrybrowser.R;

import unnamed.PatternFragment;
import androidx.fragment.app.FragmentManager;
import unnamed.CompanionGroup;
import unnamed.h51;
import kotlin.jvm.internal.Intrinsics;
import unnamed.tr;
import androidx.appcompat.app.ActionBar;
import androidx.fragment.app.FragmentTransaction;

public final class PatternActionActivity extends tr {
    /**
     * Explicit intent that targets this activity; it carries no extras, so callers need nothing
     * more to open the screen.
     */
    public static Intent createIntent(Context context) {
        return new Intent(context, PatternActionActivity.class);
    }

    public static final CompanionGroup Companion = new CompanionGroup(null, 2);

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_single_fragment);
        ActionBar actionBar = q();
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true);
        }
        // Added only on first creation; on recreation the fragment manager restores the existing
        // fragment, and adding another would duplicate it.
        if (bundle == null) {
            FragmentManager fragmentManager = n();
            FragmentTransaction transaction = h51.i(fragmentManager, "supportFragmentManager", fragmentManager);
            transaction.add(R.id.fragment_container, new PatternFragment());
            transaction.commit();
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        Intrinsics.checkNotNullParameter(item, "item");
        // Only the one checked item id finishes the screen and reports the event as handled;
        // everything else defers to the superclass.
        if (item.getItemId() != 16908332) {
            return super.onOptionsItemSelected(item);
        }
        finish();
        return true;
    }
}
