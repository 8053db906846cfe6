/*
 * Shows InternalLogFragment with a tinted close icon in place of the Up arrow. It registers a
 * back-press callback tied to this activity's lifecycle and launches a coroutine task in the
 * activity's lifecycle scope. The view model comes through FragmentUtils.lazy from a
 * SwitchingProvider bound to this activity. The fragment is added only on a fresh start. The back
 * callback and the coroutine are set up on every onCreate, including after recreation.
 */
package jp.prideto.berrybrowser.logging.activity;

import androidx.fragment.app.FragmentTransaction;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.MenuItem;


import androidx.activity.OnBackPressedDispatcherKt;
import androidx.appcompat.app.ActionBar;
import unnamed.BaseActivity;
import unnamed.ClipboardUtils;
import unnamed.AppHelpers;
import unnamed.DispatchCallback2;
import androidx.fragment.app.FragmentManager;
import unnamed.FragmentUtils;
import unnamed.InternalLogFragment;
import kotlin.Lazy;
import unnamed.Sequences;
import unnamed.SwitchingProvider;
import unnamed.CoroutineTask4;
import unnamed.Utils2;

public final class InternalLogActivity extends BaseActivity {
    public static final int ZERO = 0;

    /**
     * Declared as a field so it exists before onCreate runs; its value comes from the
     * SwitchingProvider bound to this activity.
     */
    public final Lazy lazyViewModel = FragmentUtils.lazy(1, new SwitchingProvider(this, (byte) 10));

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        AppHelpers.applyInsetsToActivity(this);

        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true);
        }

        Drawable closeIcon = ClipboardUtils.getDrawableOrThrow(this, 2131230982, null);
        // mutate() gives this drawable its own state, so the tint doesn't spread to other users of
        // the same resource drawable.
        closeIcon.mutate().setTint(getColor(2131099810));

        ActionBar actionBar1 = getSupportActionBar();
        if (actionBar1 != null) {
            // ActionBar.setHomeAsUpIndicator: the toolbar shows the icon while DISPLAY_HOME_AS_UP
            // (set above) is on, and no navigation icon without it.
            actionBar1.setHomeAsUpIndicator(closeIcon);
        }

        setContentView(2131493313);

        // Registered with this activity as lifecycle owner and enabled, so it receives back
        // presses while the activity is at least started and is removed when the activity is
        // destroyed.
        OnBackPressedDispatcherKt.addCallback(
                getOnBackPressedDispatcher(),
                this,
                true,
                new DispatchCallback2(this, (byte) 26)
        );

        if (savedInstanceState == null) {
            FragmentManager fragmentManager = getSupportFragmentManager();
            FragmentTransaction transaction = fragmentManager.beginTransaction();
            transaction.add(2131296564, new InternalLogFragment(), null);
            transaction.commit();
        }

        // Runs on every onCreate, unlike the fragment add above, so a recreated activity starts
        // the task again.
        Utils2.launch(AppHelpers.lifecycleScopeOf(this), null, 0,
                new CoroutineTask4((byte) 20, null, this), 3);
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        // Home is the close icon shown as the Up indicator; pressing it finishes the activity.
        if (item.getItemId() == android.R.id.home) {
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
