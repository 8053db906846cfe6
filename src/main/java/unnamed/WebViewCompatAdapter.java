/*
 * One adapter type serves several unrelated callback roles, and the kind byte and the untyped
 * delegate decide which role an instance plays. The speed-dial click handlers expect the delegate
 * to be a SpeedDialExplorerActivity. They turn a SpeedDialCandidate into an edit entity and an
 * optional bitmap, then either launch a coroutine block on the activity's scope or show an edit
 * dialog. The WebView settings methods expect the delegate to be a WebSettingsBoundaryInterface,
 * and the thread-factory constructor stores a thread pool as the delegate. Every method casts
 * delegate without checking, so calling a method on an instance built for another role throws
 * ClassCastException.
 */
package unnamed;

import android.content.Context;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.hardware.HardwareBuffer;
import android.net.Uri;
import android.os.Bundle;
import android.os.Parcel;
import android.text.TextUtils;
import android.util.Log;
import android.util.SparseIntArray;
import android.view.Surface;
import android.view.SurfaceView;
import android.view.View;

import androidx.viewpager2.widget.ViewPager2;
import androidx.webkit.BackForwardCacheSettings;
import androidx.webkit.internal.WebSettingsAdapter;

import java.io.IOException;
import java.lang.reflect.InvocationHandler;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Objects;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.SynchronousQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

import jp.prideto.berrybrowser.speeddial.ui.activity.SpeedDialExplorerActivity;

import org.chromium.support_lib_boundary.WebSettingsBoundaryInterface;
import org.chromium.support_lib_boundary.WebViewStartUpCallbackBoundaryInterface;
import org.chromium.support_lib_boundary.WebViewStartUpResultBoundaryInterface;
import org.json.JSONException;
import org.json.JSONObject;
import androidx.appcompat.widget.PopupMenu;

public class WebViewCompatAdapter implements ItemActionListener, WebViewStartUpCallbackBoundaryInterface, ResponseErrorCallback, ResultSupplier, Provider2 {
    /**
     * The runtime type must match whichever method is called, because each use casts it directly.
     */
    public Object delegate;
    /**
     * Set by every constructor; the thread-factory constructor fixes it at 2.
     */
    public final byte kind;

    public WebViewCompatAdapter(Object obj, byte b) {
        kind = b;
        delegate = obj;
    }

    /**
     * Only kind 7 creates a delegate here, an empty SparseIntArray. Any other kind leaves delegate
     * null, and methods that call through it then throw NullPointerException.
     */
    public WebViewCompatAdapter(byte b) {
        kind = b;
        switch (b) {
            case 7:
                Object defaults = SparseArrayDefaults.INSTANCE;
                delegate = new SparseIntArray();
                return;
            default:
                return;
        }
    }

    @Override
    public final void onItemClick(int i, Object dragView) {
        SpeedDialCandidate pendingClickListener = (SpeedDialCandidate) dragView;
        SpeedDialExplorerActivity activity = (SpeedDialExplorerActivity) delegate;
        int i2 = SpeedDialExplorerActivity.DEFAULT_MODE;
        SpeedDialEditEntity speedDialEditEntity = new SpeedDialEditEntity(pendingClickListener.title, pendingClickListener.url, 0, 51);
        Drawable drawable = pendingClickListener.icon;
        // Bitmap order: an icon drawable is converted and prepared first; otherwise the favicon's
        // bitmap is used; with neither, null is passed on.
        Bitmap bitmap = null;
        if (drawable != null) {
            bitmap = BitmapUtils.prepare(DrawableUtils.toBitmap(drawable));
        } else if (pendingClickListener.favicon != null) {
            bitmap = pendingClickListener.favicon.bitmap;
        }
        // Resolving scopeLazy yields the activity's scope. The coroutine block receives the
        // entity, bitmap, activity and candidate, so the click itself returns without doing more
        // work.
        AppScope scope = (AppScope) activity.scopeLazy.getValue();
        DispatcherBase dispatcher = DispatcherProvider.DEFAULT;
        Utils2.launch(scope, LaunchContext.INSTANCE, 0, new CoroutineBlock(speedDialEditEntity, bitmap, activity, pendingClickListener, null), 2);
    }

    /**
     * Builds the same entity and bitmap as onItemClick, but opens an edit dialog instead. The
     * position and anchorView are not used, and the method returns true in every case.
     */
    @Override
    public final boolean onItemLongClick(int i, Object dragView, View anchorView) {
        SpeedDialCandidate pendingClickListener = (SpeedDialCandidate) dragView;
        SpeedDialExplorerActivity activity = (SpeedDialExplorerActivity) delegate;
        int i2 = SpeedDialExplorerActivity.DEFAULT_MODE;
        SpeedDialEditEntity speedDialEditEntity = new SpeedDialEditEntity(pendingClickListener.title, pendingClickListener.url, 0, 51);
        Drawable drawable = pendingClickListener.icon;
        Bitmap bitmap = null;
        if (drawable != null) {
            bitmap = BitmapUtils.prepare(DrawableUtils.toBitmap(drawable));
        } else if (pendingClickListener.favicon != null) {
            bitmap = pendingClickListener.favicon.bitmap;
        }
        // The dialog is shown through the activity's fragment manager with a null tag.
        new SpeedDialEditDialogFragment(speedDialEditEntity, false, bitmap, 6).show(activity.getFragmentManagerCompat(), null);
        return true;
    }

    @Override
    public final Object get() {
        // No kind produces a value; every branch returns null, so callers must accept null.
        switch (kind) {
            case 12:
                // Library code (Play services measurement: gms package availability as a Guava Optional) is kept in
                // build-tools/library-kinds/WebViewCompatAdapter.java.txt; no file creates kind 12.
                return null;
            case 13:
                // Library code (Play services measurement: the client-info supplier) is kept in build-tools/library-kinds.
                return null;
            default:
                // Library code (Play services measurement: the remote call -> proto -> mapper future chain) is kept in
                // build-tools/library-kinds/WebViewCompatAdapter.java.txt; no file creates this kind.
                return null;
        }
    }

    /**
     * An instance whose delegate is not the settings boundary interface throws ClassCastException
     * here.
     */
    public void setAlgorithmicDarkening(boolean z) {
        ((WebSettingsBoundaryInterface) delegate).setAlgorithmicDarkeningAllowed(z);
    }

    public void enableBackForwardCache() {
        WebSettingsBoundaryInterface webSettingsBoundaryInterface = (WebSettingsBoundaryInterface) delegate;
        webSettingsBoundaryInterface.setBackForwardCacheEnabled(true);
    }

    /**
     * Unlike enableBackForwardCache, this wraps delegate in a WebSettingsAdapter and applies
     * settings from the androidx builder, with at most i pages cached.
     */
    public void setBackForwardCacheSize(int i) {
        new WebSettingsAdapter((WebSettingsBoundaryInterface) delegate).setBackForwardCacheSettings(new BackForwardCacheSettings.Builder().setMaxPagesInCache(i).build());
    }

    /**
     * The start-up result is ignored, and the call returns with no effect.
     */
    @Override
    public final void onSuccess(InvocationHandler boundaryInterface) {
        // Library code (androidx.webkit WebViewStartUpCallbackAdapter: the start-up result handed to the callback on its
        // executor) is kept in build-tools/library-kinds/WebViewCompatAdapter.java.txt; no file creates this kind.
    }

    /**
     * The status code, exception and response body are all discarded.
     */
    @Override
    public final void onResponseError(int statusCode, IOException e, byte[] responseBody) {
        // Library code (Firebase Analytics / Play services measurement: the deferred deep link response) is kept in
        // build-tools/library-kinds/WebViewCompatAdapter.java.txt; no file creates this kind.
    }

    /**
     * A cached-style pool: no core threads and an unbounded maximum, with idle threads ended after
     * 60 seconds. The SynchronousQueue hands each task straight to an idle thread or starts a new
     * one, so tasks never wait in a queue.
     */
    public WebViewCompatAdapter(NamedThreadFactory threadFactory) {
        this.kind = (byte) 2;
        this.delegate = new ThreadPoolExecutor(0, Integer.MAX_VALUE, 60L, TimeUnit.SECONDS, new SynchronousQueue(), threadFactory);
    }
}
