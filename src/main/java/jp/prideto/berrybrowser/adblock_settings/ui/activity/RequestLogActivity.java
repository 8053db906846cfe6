package jp.prideto.berrybrowser.adblock_settings.ui.activity;

import android.os.Bundle;
import android.view.MenuItem;

import androidx.activity.b;

import jp.prideto.berrybrowser.R;
import unnamed.CompanionSet;
import unnamed.IntentExtraDelegates;
import unnamed.RequestLogFragment;
import unnamed.RequestLogState;
import unnamed.bp1;
import unnamed.e60;
import unnamed.gg4;
import unnamed.h51;
import unnamed.hr;
import unnamed.j92;
import unnamed.l83;
import unnamed.nr0;
import unnamed.o54;
import org.koin.android.ext.android.AndroidKoinScopeExtKt;
import unnamed.ow4;
import unnamed.p43;
import unnamed.q43;
import unnamed.s1;
import unnamed.s93;
import unnamed.tr;

/**
 * Hosts RequestLogFragment for the time given in the RequestLogActivity.extra.TIME intent extra.
 */
public final class RequestLogActivity extends tr {
    public static final CompanionSet companion = new CompanionSet(null, 9);
    /**
     * The extra is read through getValue() only when the fragment is built, not at construction.
     */
    public final o54 time = (o54) ((IntentExtraDelegates) AndroidKoinScopeExtKt.getKoinScope(this).get(l83.a(IntentExtraDelegates.class), null, null))
            .lazyExtra(this, l83.a(Long.class), "RequestLogActivity.extra.TIME", null);

    @Override // android.app.Activity
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_fragment_container);
        nr0 actionBar = q();
        if (actionBar != null) {
            actionBar.P(true);
        }
        nr0 toolbarActionBar = q();
        if (toolbarActionBar != null) {
            // Replace the up indicator with a close icon
            gg4 toolbar = (gg4) ((ow4) toolbarActionBar).l;
            toolbar.f = j92.v(toolbar.a(), R.drawable.ic_clear_white_24dp);
            toolbar.h();
        }
        b onBackPressedDispatcher = this.w;
        p43.s(onBackPressedDispatcher, "onBackPressedDispatcher");
        e60.Q(onBackPressedDispatcher, null, new s1(this, 6), 3);
        // Adds the fragment only on first creation. After recreation the fragment manager restores
        // it with its time, and adding it again would stack a second copy.
        if (bundle == null) {
            bp1 supportFragmentManager = n();
            hr transaction = h51.i(supportFragmentManager, "supportFragmentManager", supportFragmentManager);
            // The boxed time is unboxed to a long before it is passed to the fragment.
            transaction.j(R.id.container, new RequestLogFragment(((Number) this.time.getValue()).longValue()));
            transaction.e();
        }
        // Raised at the end of onCreate and lowered only in onDestroy, so the flag stays true for
        // the whole life of this screen, including while it is stopped.
        RequestLogState.screenOpen = true;
        p43.V(q43.k(this), null, 0, new s93(this, null), 3);
    }

    @Override // android.app.Activity
    public final void onDestroy() {
        super.onDestroy();
        RequestLogState.screenOpen = false;
    }

    @Override // android.app.Activity
    public final boolean onOptionsItemSelected(MenuItem item) {
        p43.t(item, "item");
        // This item id closes the screen; any other item goes to the default handling.
        if (item.getItemId() == 16908332) {
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
