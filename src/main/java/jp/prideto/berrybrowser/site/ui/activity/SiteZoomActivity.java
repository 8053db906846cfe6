package jp.prideto.berrybrowser.site.ui.activity;

import android.os.Bundle;
import android.view.MenuItem;

import unnamed.BU;
import unnamed.FragmentManagerExt;
import unnamed.Ke;
import unnamed.SiteZoomFragment;
import unnamed.me;
import androidx.appcompat.app.ActionBar;

/**
 * Hosts SiteZoomFragment in toolbar_fragment_container, so activity_toolbar must keep that id.
 */
public final class SiteZoomActivity extends Ke {
    public static final int DEFAULT_INDEX;

    static {
        DEFAULT_INDEX = 0;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_toolbar);

        ActionBar actionBar = J();
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true);
        }

        // Only on first creation. On recreation the existing fragment is kept rather than stacked
        // under a new copy.
        if (savedInstanceState == null) {
            BU fragmentManager = K();
            me transaction = FragmentManagerExt.beginTransaction(fragmentManager, "getSupportFragmentManager(...)", fragmentManager);
            transaction.h(R.id.toolbar_fragment_container, new SiteZoomFragment());
            transaction.e(false);
        }
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        // Home finishes this activity and reports the item handled.
        if (item.getItemId() == android.R.id.home) {
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
