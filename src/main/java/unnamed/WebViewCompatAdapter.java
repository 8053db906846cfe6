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

import androidx.graphics.surface.JniBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.gms.internal.measurement.zzom;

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

/**
 * Adapter whose behaviour depends on the constructor used and on `kind`. Each interface method
 * casts `delegate` to its own type, so only the methods matching how this instance was built can
 * be called.
 */
public class WebViewCompatAdapter implements ItemActionListener, SurfaceBuilder, ViewHandler, WebViewStartUpCallbackBoundaryInterface, ResponseErrorCallback, EventConsumer, ResultSupplier, Provider2 {
    public Object delegate;
    public final byte kind;

    public WebViewCompatAdapter(Object obj, byte b) {
        kind = b;
        delegate = obj;
    }

    /**
     * Only kind 7 gets a delegate, a new SparseIntArray; every other kind leaves `delegate` null
     * until it is assigned.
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
    public final void showIcon(int i, Object dragView) {
        PendingClickListener pendingClickListener = (PendingClickListener) dragView;
        SpeedDialExplorerActivity activity = (SpeedDialExplorerActivity) delegate;
        int i2 = SpeedDialExplorerActivity.DEFAULT_MODE;
        SpeedDialEditEntity speedDialEditEntity = new SpeedDialEditEntity(pendingClickListener.title, pendingClickListener.url, 0, 51);
        Drawable drawable = pendingClickListener.icon;
        Bitmap bitmap = null;
        // The item's icon drawable wins over its favicon; with neither, the bitmap passed on is
        // null.
        if (drawable != null) {
            bitmap = BitmapUtils.prepare(DrawableUtils.toBitmap(drawable));
        } else if (pendingClickListener.favicon != null) {
            bitmap = pendingClickListener.favicon.bitmap;
        }
        ActivityScope scope = (ActivityScope) activity.scopeLazy.getValue();
        DispatcherBase dispatcher = DispatcherProvider.DEFAULT;
        // The save work runs in the activity's own scope, not on the calling thread.
        Utils2.launch(scope, LaunchContext.INSTANCE, 0, new CoroutineBlock(speedDialEditEntity, bitmap, activity, pendingClickListener, null), 2);
    }

    /**
     * Builds the same entry as showIcon but opens the edit dialog instead of saving; always
     * reports the event as handled.
     */
    @Override
    public final boolean showSpeedDialPopup(int i, Object dragView, View anchorView) {
        PendingClickListener pendingClickListener = (PendingClickListener) dragView;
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
        new SpeedDialEditDialogFragment(speedDialEditEntity, false, bitmap, 6).show(activity.getFragmentManagerCompat(), null);
        return true;
    }

    /**
     * The parcel is read by position, so the callback binder must be written before the payload
     * bytes.
     */
    @Override
    public final void accept(Object senses, Object raw) {
        TaskCompleter completer = (TaskCompleter) raw;
        ApiClient client = (MeasurementClient) senses;
        int serviceCode = ServiceConstants.CODE;
        ResultListener propertyId = new ResultListener(completer);
        ServiceProxy proxy = (MeasurementServiceProxy) client.getService();
        byte[] payload = ((Provider3) delegate).toByteArray();
        Parcel options = proxy.obtainData();
        ParcelHelper.writeBinder(options, propertyId);
        options.writeByteArray(payload);
        proxy.transact(options, 31);
    }

    @Override
    public final SurfaceBuilder setDebugName(String debugName) {
        ((MeasurementHolder) delegate).tertiary = debugName;
        return this;
    }

    /**
     * Exactly one source is expected. A Surface takes precedence over an existing control, and a
     * debug name must have been set in either case.
     */
    @Override
    public final Uploadable build() {
        Object defaultBuffer = androidx.graphics.surface.a.c;
        MeasurementHolder data = (MeasurementHolder) delegate;
        Surface surface = (Surface) data.primary;
        androidx.graphics.surface.c hardwareBuffer = (androidx.graphics.surface.c) data.secondary;
        if (surface != null) {
            String debugName = (String) data.tertiary;
            if (debugName == null) {
                ErrorUtils.throwUninitialized("mDebugName");
                throw null;
            }
            androidx.graphics.surface.c control = new androidx.graphics.surface.c();
            long nCreateFromSurface = JniBindings.a.nCreateFromSurface(surface, debugName);
            control.a = nCreateFromSurface;
            // A zero native handle means creation failed.
            if (nCreateFromSurface == 0) {
                ThrowHelper.fail();
                return null;
            }
            hardwareBuffer = control;
        } else {
            // Neither a Surface nor a control was set.
            if (hardwareBuffer == null) {
                String message = "";
                Checks.fail(message);
                return null;
            }
            String debugName2 = (String) data.tertiary;
            if (debugName2 == null) {
                ErrorUtils.throwUninitialized("mDebugName");
                throw null;
            }
            androidx.graphics.surface.c control2 = new androidx.graphics.surface.c();
            // Built from the native handle held in `a` of the given control.
            long nCreate = JniBindings.a.nCreate(hardwareBuffer.a, debugName2);
            control2.a = nCreate;
            if (nCreate == 0) {
                ThrowHelper.fail();
                return null;
            }
            hardwareBuffer = control2;
        }
        return new androidx.graphics.surface.a(hardwareBuffer);
    }

    @Override
    public final boolean goToPreviousPage(View view) {
        ViewPager2 entry = (ViewPager2) view;
        PopupMenu provider = (PopupMenu) delegate;
        // The index comes from the view passed in, but the move is applied to the pager held by
        // the delegate. On the first page this index is -1.
        int currentItem = entry.getCurrentItem() - 1;
        ViewPager2 viewPager2 = (ViewPager2) provider.viewPager;
        // The page only changes while this flag is set; true is returned either way.
        if (viewPager2.F) {
            viewPager2.c(currentItem);
        }
        return true;
    }

    @Override
    public final SurfaceBuilder setSurfaceView(SurfaceView surfaceView) {
        MeasurementHolder data = (MeasurementHolder) delegate;
        Surface surface = surfaceView.getHolder().getSurface();
        data.primary = surface;
        // Surface and control are kept mutually exclusive, so the last setter called wins.
        data.secondary = null;
        return this;
    }

    @Override
    public final SurfaceBuilder setHardwareBuffer(ResponseBodyWrapper hardwareBuffer) {
        MeasurementHolder data = (MeasurementHolder) delegate;
        HardwareBuffer defaultBuffer = androidx.graphics.surface.a.c;
        androidx.graphics.surface.c ref = CommonUtils.toSurfaceControl((Uploadable) hardwareBuffer.content);
        // Clears the Surface because build prefers a Surface whenever one is present.
        data.primary = null;
        data.secondary = ref;
        return this;
    }

    @Override
    public final Object get() {
        switch (kind) {
            // Present only if the Google Play services package is installed; a missing package
            // yields Absent, not an exception.
            case 12:
                Context context = (Context) ((ActivityLauncher2) delegate).context;
                Object instance = Context3.INSTANCE;
                try {
                    return new Present(Objects.requireNonNull(context.getPackageManager().getApplicationInfo("com.google.android.gms", 0)));
                } catch (PackageManager.NameNotFoundException e) {
                    return Absent.INSTANCE;
                }
            case 13:
                Object instance2 = Context3.INSTANCE;
                return (ClientInfo) ((OptionalValue) ((DelegatingSupplier) delegate).get()).getValue();
            // Returns the future chain at once. The remote result is converted to zzom, then
            // mapped, and each stage runs on `executor` when the previous one completes.
            default:
                SpeedDialEditViewModel p = (SpeedDialEditViewModel) delegate;
                TaskExecutor executor = (TaskExecutor) p.executorProvider.get();
                ClientHolder clientHolder = (ClientHolder) p.clientProvider.get();
                RemoteClient client = clientHolder.client;
                FragmentViewBinding builder = FragmentViewBinding.builder();
                builder.execute = new DelegatingSupplier(client, (byte) 18);
                builder.features = new ApiFeature[]{InternalUtils.MEASUREMENT_FEATURE};
                builder.autoResolve = false;
                PendingTask firstUrl = ClientHolder.toTask(client.doCall(0, builder.build()));
                TransformFuture mViewModelFactory = new TransformFuture(firstUrl, zzom.class, ProtoConverter.DEFAULT);
                firstUrl.addListener(mViewModelFactory, CommonUtils.executorFor(executor, mViewModelFactory));
                ResponseMapper responseMapper = new ResponseMapper(p, (byte) 1);
                int i = ChainBase.STATE;
                ChainedTask chainedTask = new ChainedTask(mViewModelFactory, responseMapper);
                mViewModelFactory.addListener(chainedTask, CommonUtils.executorFor(executor, chainedTask));
                // The completion callback is attached last, after the whole chain is wired.
                chainedTask.addListener(new CompletionCallback(chainedTask, (byte) 14), executor);
                return chainedTask;
        }
    }

    public void setAlgorithmicDarkening(boolean z) {
        ((WebSettingsBoundaryInterface) delegate).setAlgorithmicDarkeningAllowed(z);
    }

    /**
     * The map keys are the names the WebView side reads. An empty brand list is sent as a null
     * entry, and the key is still present.
     */
    public void applyUserAgentMetadata(UserAgentBrandData metadata) {
        WebSettingsBoundaryInterface webSettingsBoundaryInterface = (WebSettingsBoundaryInterface) delegate;
        HashMap<String, Object> apiMap = new HashMap<>();
        String[][] brandVersionList = null;
        if (!metadata.brandVersions.isEmpty()) {
            // One row per brand in the order brand, major, full; two brands give a 2×3 array.
            brandVersionList = new String[metadata.brandVersions.size()][3];
            for (int i = 0; i < metadata.brandVersions.size(); i++) {
                brandVersionList[i][0] = ((BrandVersion) metadata.brandVersions.get(i)).brand;
                brandVersionList[i][1] = ((BrandVersion) metadata.brandVersions.get(i)).majorVersion;
                brandVersionList[i][2] = ((BrandVersion) metadata.brandVersions.get(i)).fullVersion;
            }
        }
        apiMap.put("BRAND_VERSION_LIST", brandVersionList);
        apiMap.put("FULL_VERSION", metadata.fullVersion);
        apiMap.put("PLATFORM", metadata.platform);
        apiMap.put("PLATFORM_VERSION", metadata.platformVersion);
        apiMap.put("ARCHITECTURE", metadata.architecture);
        apiMap.put("MODEL", metadata.model);
        apiMap.put("MOBILE", metadata.mobile);
        apiMap.put("BITNESS", metadata.bitness);
        apiMap.put("WOW64", metadata.wow64);
        // When the feature is unsupported, FORM_FACTORS is left out entirely rather than sent as
        // null.
        if (FeatureFlags2.USER_AGENT_FORM_FACTORS.isSupported()) {
            String[] fullVersionStrings = null;
            if (!metadata.formFactors.isEmpty()) {
                fullVersionStrings = new String[metadata.formFactors.size()];
                for (int i2 = 0; i2 < metadata.formFactors.size(); i2++) {
                    fullVersionStrings[i2] = (String) metadata.formFactors.get(i2);
                }
            }
            apiMap.put("FORM_FACTORS", fullVersionStrings);
        }
        webSettingsBoundaryInterface.setUserAgentMetadataFromMap(apiMap);
    }

    public void setMediaIntegrityStatus(MediaIntegrity status) {
        ((WebSettingsBoundaryInterface) delegate).setWebViewMediaIntegrityApiStatus(0, status.rules);
    }

    public UserAgentBrandData getUserAgentMetadata() {
        return InternalUtils.parseUserAgentMetadata(((WebSettingsBoundaryInterface) delegate).getUserAgentMetadataMap());
    }

    public void enableBackForwardCache() {
        WebSettingsBoundaryInterface webSettingsBoundaryInterface = (WebSettingsBoundaryInterface) delegate;
        webSettingsBoundaryInterface.setBackForwardCacheEnabled(true);
    }

    public void setBackForwardCacheSize(int i) {
        ((WebSettingsBoundaryInterface) delegate).setBackForwardCacheSettingsMaxPagesInCache(i);
    }

    /**
     * The boundary cast must not yield null. Each reported location becomes one entry, so the list
     * sizes match the WebView's lists.
     */
    @Override
    public final void onSuccess(InvocationHandler boundaryInterface) {
        WebViewStartUpResultBoundaryInterface webViewStartUpResultBoundaryInterface = (WebViewStartUpResultBoundaryInterface) BoundaryCasts.castTo(WebViewStartUpResultBoundaryInterface.class, boundaryInterface);
        Objects.requireNonNull(webViewStartUpResultBoundaryInterface);
        List<Throwable> blockingStartUpLocations = webViewStartUpResultBoundaryInterface.getBlockingStartUpLocations();
        ArrayList arrayList = new ArrayList();
        for (Throwable th : blockingStartUpLocations) {
            arrayList.add(new FixedBoundsDragEdge((byte) 29));
        }
        ArrayList arrayList2 = null;
        // The async list stays null, not empty, when the feature is unsupported.
        if (FeatureFlags2.ASYNC_STARTUP_LOCATIONS.isSupported()) {
            List<Throwable> asyncStartUpLocations = webViewStartUpResultBoundaryInterface.getAsyncStartUpLocations();
            ArrayList arrayList3 = new ArrayList();
            for (Throwable th2 : asyncStartUpLocations) {
                arrayList3.add(new FixedBoundsDragEdge((byte) 29));
            }
            arrayList2 = arrayList3;
        }
        StartUpResultAdapter result = new StartUpResultAdapter(arrayList, arrayList2, webViewStartUpResultBoundaryInterface);
        TaggedCallback taggedCallback = (TaggedCallback) delegate;
        ((ExecutorService) taggedCallback.first).execute(new DispatchRunnable2((StartUpListener) taggedCallback.second, result, (byte) 7));
    }

    public final RequestBuilder newRequestBuilder(String eventType, boolean z) {
        PatternFilter filter = (PatternFilter) delegate;
        return new RequestBuilder(eventType, filter, z);
    }

    /**
     * Called for every response, not only failures. Statuses 200, 204 and 304 without an exception
     * take the success path; the same statuses with an exception are logged as failures.
     */
    @Override
    public final void onResponseError(int statusCode, IOException e, byte[] responseBody) {
        Checkpoint checkpoint = (DeepLinkCheckpoint) delegate;
        switch (statusCode) {
            case 200:
            case 204:
            case 304:
                if (e == null) {
                    ConsentService service = (ConsentService) checkpoint.owner;
                    AnalyticsPreferences preferences = service.preferences;
                    AnalyticsSettings settings = service.settings;
                    ServiceLogger logger = service.logger;
                    MeasurementUtils utils = service.utils;
                    ConsentService.checkReady(preferences);
                    // Marked as retrieved before the body is checked, so empty, invalid or
                    // unparsable responses still count as retrieved.
                    preferences.deepLinkRetrieved.set(true);
                    if (responseBody == null || responseBody.length == 0) {
                        ConsentService.checkInitialized(logger);
                        logger.debug.log("Deferred Deep Link response empty.");
                        return;
                    }
                    // Decoded with the platform default charset, which is UTF-8 on Android.
                    String body = new String(responseBody);
                    try {
                        JSONObject jsonObject = new JSONObject(body);
                        String deepLink = jsonObject.optString("deeplink", "");
                        if (TextUtils.isEmpty(deepLink)) {
                            ConsentService.checkInitialized(logger);
                            logger.debug.log("Deferred Deep Link is empty.");
                            return;
                        }
                        String gclid = jsonObject.optString("gclid", "");
                        String gbraid = jsonObject.optString("gbraid", "");
                        String gadSource = jsonObject.optString("gad_source", "");
                        // A missing timestamp is stored as 0.0.
                        double optDouble = jsonObject.optDouble("timestamp", 0.0d);
                        Bundle bundle = new Bundle();
                        ConsentService.checkReady(utils);
                        // A failed validation never stores the link. When attribution is enabled,
                        // it still logs a campaign event built from the link's URI, without gclid.
                        if (!utils.isValidDeepLink(deepLink)) {
                            ConsentService.checkInitialized(logger);
                            logger.warning.log("Deferred Deep Link validation failed. gclid, gbraid, deep link", gclid, gbraid, deepLink);
                            FlagLoader.load();
                            if (settings.isEnabled(null, MeasurementFlags.DEEP_LINK_ATTRIBUTION) && MeasurementUtils.isCampaignEnabled(service.getAppInfo().getAppId())) {
                                utils.fillCampaignParams(bundle, Uri.parse(deepLink), false);
                                bundle.putString("_cis", "ddp");
                                EventLogger eventLogger = service.eventLogger;
                                ConsentService.checkStarted(eventLogger);
                                eventLogger.logEvent("auto", "_cmp", bundle);
                                return;
                            }
                            return;
                        }
                        if (!TextUtils.isEmpty(gbraid)) {
                            bundle.putString("gbraid", gbraid);
                        }
                        if (!TextUtils.isEmpty(gadSource)) {
                            bundle.putString("gad_source", gadSource);
                        }
                        // gclid is always put, even when empty; gbraid and gad_source are added
                        // only when non-empty.
                        bundle.putString("gclid", gclid);
                        bundle.putString("_cis", "ddp");
                        FlagLoader.load();
                        if (settings.isEnabled(null, MeasurementFlags.DEEP_LINK_ATTRIBUTION) && MeasurementUtils.isCampaignEnabled(service.getAppInfo().getAppId())) {
                            utils.fillCampaignParams(bundle, Uri.parse(deepLink), true);
                        }
                        EventLogger eventLogger2 = service.eventLogger;
                        ConsentService.checkStarted(eventLogger2);
                        eventLogger2.logEvent("auto", "_cmp", bundle);
                        // The link is stored only after its campaign event has been logged.
                        utils.storeDeepLink(deepLink, optDouble);
                        return;
                    } catch (JSONException jsonException) {
                        ServiceLogger errorLogger = service.logger;
                        ConsentService.checkInitialized(errorLogger);
                        errorLogger.error.log("Failed to parse the Deferred Deep Link response. exception", jsonException);
                        return;
                    }
                }
                ServiceLogger failureLogger = ((ConsentService) checkpoint.owner).logger;
                ConsentService.checkInitialized(failureLogger);
                failureLogger.warning.log(statusCode, e, "Network Request for Deferred Deep Link failed. response, exception");
                return;
            default:
                ServiceLogger defaultLogger = ((ConsentService) checkpoint.owner).logger;
                ConsentService.checkInitialized(defaultLogger);
                defaultLogger.warning.log(statusCode, e, "Network Request for Deferred Deep Link failed. response, exception");
                return;
        }
    }

    /**
     * A null origin or value is recorded as an empty string; the counter name is passed as given.
     */
    public final void logEvent(int code, String origin, String counterName, String value) {
        String safeOrigin;
        Context2 context2 = (Context2) delegate;
        if (origin == null) {
            safeOrigin = "";
        } else {
            safeOrigin = origin;
        }
        EventRecorder recorder = context2.recorder;
        Context2.checkInitialized(recorder);
        recorder.recordEvent(safeOrigin, counterName, value == null ? "" : value, code, 0L);
    }

    @Override
    public final void logParamDropped(String param, String id) {
        logEvent(1, param, "param_dropped_count", id);
    }

    public WebViewCompatAdapter(AnalyticsConfig config, ConsentService consentService) {
        this.kind = (byte) 10;
        this.delegate = consentService;
    }

    public WebViewCompatAdapter(NamedThreadFactory threadFactory) {
        this.kind = (byte) 2;
        // Zero core threads, no thread cap, and a SynchronousQueue hand-off. A task that finds no
        // idle thread gets a new one, and threads idle for 60 seconds are dropped.
        this.delegate = new ThreadPoolExecutor(0, Integer.MAX_VALUE, 60L, TimeUnit.SECONDS, new SynchronousQueue(), threadFactory);
    }

    public final boolean isDebugLoggable() {
        ConsentService service = (ConsentService) delegate;
        ServiceLogger logger = service.logger;
        ConsentService.checkInitialized(logger);
        // Level 3 is Log.DEBUG, checked against the logger's tag.
        return Log.isLoggable(logger.getTag(), 3);
    }
}
