/*
 * Screen that hosts the downloads list fragment and, while started, binds to the download service
 * so list actions can reach it. The fragment is added once in onCreate. The service connection is
 * opened in onStart and closed in onStop. onDownloadAction passes each action code to the service
 * whenever the service field is set.
 */
package jp.prideto.berrybrowser.download.ui.activity;

import android.os.Bundle;
import android.view.MenuItem;

import java.util.Objects;

import jp.prideto.berrybrowser.R;
import jp.prideto.berrybrowser.downloader.DownloadService;

import unnamed.ContextProvider;
import unnamed.DownloadActionListener;
import unnamed.DownloadServiceApi;
import unnamed.DownloadsFragment;
import androidx.fragment.app.FragmentManager;
import unnamed.h51;
import unnamed.CompanionGroup;
import unnamed.mn2;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.jvm.internal.Intrinsics;
import org.koin.android.ext.android.AndroidKoinScopeExtKt;
import kotlin.jvm.internal.Reflection;
import unnamed.tr;
import androidx.appcompat.app.ActionBar;
import androidx.fragment.app.FragmentTransaction;

public final class DownloadsActivity extends tr implements DownloadActionListener {
    public static final CompanionGroup Companion = new CompanionGroup(null, 23);
    /**
     * Context provider resolved from the Koin scope on the first getValue, under a lock so that
     * concurrent first reads get one instance; onStart is where it is first read.
     */
    public final Lazy lazyArgs = LazyKt.lazy(LazyThreadSafetyMode.SYNCHRONIZED, () -> AndroidKoinScopeExtKt.getKoinScope(this).get(Reflection.getOrCreateKotlinClass(ContextProvider.class), null, null));
    public final mn2 connection = new mn2(this, 1);
    public DownloadServiceApi service;

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        ActionBar actionBar = q();
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true);
        }
        setContentView(R.layout.activity_single_fragment);
        // Only on a fresh start: after recreation the fragment manager restores the fragment from
        // saved state, so adding it again would put a second copy in the container.
        if (bundle == null) {
            FragmentManager fragmentManager = n();
            FragmentTransaction transaction = h51.i(fragmentManager, "supportFragmentManager", fragmentManager);
            transaction.add(R.id.fragment_container, new DownloadsFragment());
            transaction.commit();
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        Intrinsics.checkNotNullParameter(item, "item");
        // The one item id checked here closes the screen and reports the event as handled; every
        // other item goes to the superclass.
        if (item.getItemId() == 16908332) {
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onStart() {
        super.onStart();
        ContextProvider provider = (ContextProvider) this.lazyArgs.getValue();
        Objects.requireNonNull(provider);
        // Bound here and unbound in onStop, so each unbind follows a matching bind; the platform
        // rejects unbinding a connection that is not bound.
        bindService(DownloadService.Companion.createIntent(provider.context), this.connection, 1);
    }

    @Override
    public void onStop() {
        super.onStop();
        unbindService(this.connection);
    }

    public void onDownloadAction(int i) {
        DownloadServiceApi currentService = this.service;
        // Actions that arrive while no service is set are dropped silently.
        if (currentService != null) {
            ((DownloadService) currentService).handleDownloadAction(i);
        }
    }
}
