/*
 * Screen that shows the request log for a time value passed in the launching intent, with the up
 * indicator turned into a close icon. onCreate reads the time, registers a back-press callback,
 * adds RequestLogFragment on first creation, sets the shared activeState flag to true and starts a
 * coroutine in the lifecycle scope. onDestroy resets that flag to false, so activeState is true
 * while an instance exists between onCreate and onDestroy. Choosing the up item finishes the
 * screen.
 */
package jp.prideto.berrybrowser.adblock_settings.ui.activity;

import android.os.Bundle;
import android.view.MenuItem;

import androidx.activity.OnBackPressedDispatcher;

import jp.prideto.berrybrowser.R;
import unnamed.CompanionGroup;
import unnamed.ExtrasAccessor;
import unnamed.ExtrasProvider;
import unnamed.RequestLogFragment;
import unnamed.SettingsKeys;
import androidx.fragment.app.FragmentManager;
import androidx.activity.OnBackPressedDispatcherKt;
import unnamed.h51;
import kotlin.jvm.internal.Reflection;
import org.koin.android.ext.android.AndroidKoinScopeExtKt;
import kotlin.jvm.internal.Intrinsics;
import unnamed.s1;
import unnamed.s93;
import unnamed.tr;
import androidx.lifecycle.LifecycleOwnerKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import androidx.appcompat.app.ActionBar;
import androidx.fragment.app.FragmentTransaction;
import kotlin.Lazy;

public final class RequestLogActivity extends tr {
    public static final CompanionGroup companion = new CompanionGroup(null, 9);
    /**
     * The Koin lookup of ExtrasProvider runs when the activity is constructed. The Long extra
     * under the key "RequestLogActivity.extra.TIME" is read only when the Lazy's value is first
     * requested, which here happens in onCreate when there is no saved state.
     */
    public final Lazy time = (Lazy) ((ExtrasAccessor) AndroidKoinScopeExtKt.getKoinScope(this).get(Reflection.getOrCreateKotlinClass(ExtrasProvider.class), null, null))
            .lazyExtra(this, Reflection.getOrCreateKotlinClass(Long.class), "RequestLogActivity.extra.TIME", null);

    @Override // android.app.Activity
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // Unlike the sibling screens, the layout is set before the action bar is queried.
        setContentView(R.layout.activity_fragment_container);
        ActionBar actionBar = q();
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true);
        }
        // The action bar is fetched again, and the icon is changed only when it exists.
        ActionBar toolbarActionBar = q();
        if (toolbarActionBar != null) {
            // Replace the up indicator with a close icon
            toolbarActionBar.setHomeAsUpIndicator(R.drawable.ic_clear_white_24dp);
        }
        OnBackPressedDispatcher onBackPressedDispatcher = getOnBackPressedDispatcher();
        Intrinsics.checkNotNullExpressionValue(onBackPressedDispatcher, "onBackPressedDispatcher");
        // The callback is enabled at once and registered without a lifecycle owner, so it is not
        // removed when the lifecycle stops.
        OnBackPressedDispatcherKt.addCallback(onBackPressedDispatcher, null, true, new s1(this, 6));
        if (bundle == null) {
            FragmentManager supportFragmentManager = n();
            FragmentTransaction transaction = h51.i(supportFragmentManager, "supportFragmentManager", supportFragmentManager);
            // The time is unboxed from the Lazy as a Number and passed as a long; the fragment is
            // added only on first creation, because on recreation the fragment manager restores
            // it.
            transaction.add(R.id.container, new RequestLogFragment(((Number) this.time.getValue()).longValue()));
            transaction.commit();
        }
        // This runs on every creation, including recreation, and is paired with the false value
        // set in onDestroy.
        SettingsKeys.activeState.setValue(Boolean.TRUE);
        // The coroutine runs in the lifecycle scope, so it is cancelled when the activity is
        // destroyed; the DEFAULT start schedules it right away.
        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new s93(this, null));
    }

    @Override // android.app.Activity
    public final void onDestroy() {
        super.onDestroy();
        // This runs after super.onDestroy, and observers see false once the screen is gone.
        SettingsKeys.activeState.setValue(Boolean.FALSE);
    }

    @Override // android.app.Activity
    public final boolean onOptionsItemSelected(MenuItem item) {
        Intrinsics.checkNotNullParameter(item, "item");
        // This item id finishes the activity and consumes the event; any other item goes to the
        // superclass.
        if (item.getItemId() == 16908332) {
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
