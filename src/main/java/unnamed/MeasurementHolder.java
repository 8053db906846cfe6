/*
 * Holds one of many unrelated roles, chosen by the byte kind that each constructor sets, and keeps
 * that role's state in three untyped slots, primary, secondary and tertiary. Every method casts
 * those slots to the types its own constructor stored, so a method works only on an instance built
 * for its role. The roles are: binding swipe actions and their icons to toolbar views, resolving
 * styled attributes from a TypedArray, and building a brand and version triple. Others load a flag
 * snapshot from a shared storage file with a local fallback, persist default event parameters as
 * JSON in SharedPreferences, and merge upload payloads per package. The rest throttle telemetry,
 * react to upload responses and send a binder call.
 */
package unnamed;

import kotlin.Unit;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.ApplicationInfo;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.location.LocationManager;
import android.os.Bundle;
import android.os.Parcel;
import android.os.SystemClock;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;

import com.google.android.gms.internal.measurement.zzagl;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicLong;
import java.util.concurrent.atomic.AtomicReference;
import java.util.logging.Level;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import androidx.datastore.core.DataStore;

public final class MeasurementHolder implements ActionSlotBinder, BiCallback, ResponseErrorCallback, InstanceProvider, UploadResponseCallback {
    public static MeasurementHolder sharedInstance;
    public static MeasurementHolder secondaryInstance;

    /** Selects which role this instance plays; set by the constructor. */
    public final byte kind;
    /**
     * Role-specific slots. Their meaning depends on the constructor used; calling a method meant
     * for another role fails with ClassCastException on the first cast.
     */
    public Object primary, secondary, tertiary;

    /**
     * Leaves all three slots null.
     */
    public MeasurementHolder(byte kind, boolean flag) {
        this.kind = kind;
    }

    /**
     * Layout used by the bind methods and getDrawableForSlot: the swipe action in primary, the
     * target view in secondary, the host controller in tertiary. For kind 2 the host must be a
     * TabStripController and the view an ActionButton; any other kind expects a
     * ToolbarTitleController.
     */
    public MeasurementHolder(final TransitionHost host, final SwipeAction action, final View view, final byte kind) {
        this.kind = kind;
        tertiary = host;
        primary = action;
        secondary = view;
    }

    public MeasurementHolder(final Object primary, final Object secondary, final Object tertiary, final byte kind) {
        this.kind = kind;
        this.primary = primary;
        this.secondary = secondary;
        this.tertiary = tertiary;
    }

    /**
     * Layout read by onUploadResponse: the service goes in secondary and the string in tertiary,
     * which that method passes on as the app id. primary holds the batch, or for kind 15 the list
     * of rows.
     */
    public MeasurementHolder(final MeasurementService host, final String poolKey, final Object primary, final byte kind) {
        this.kind = kind;
        tertiary = poolKey;
        this.primary = primary;
        secondary = host;
    }

    public MeasurementHolder(final byte kind, final Object primary, final Object secondary, final String auxiliary) {
        this.kind = kind;
        this.primary = primary;
        tertiary = auxiliary;
        this.secondary = secondary;
    }

    /**
     * Throttled telemetry role (kind 11). The AtomicLong in tertiary holds the elapsed-realtime
     * stamp of the last sent event; -1 means none has been sent yet, so the first call always
     * sends.
     */
    public MeasurementHolder(final Context context, final ConsentService service) {
        kind = 11;
        tertiary = new AtomicLong(-1L);
        final StringKey key = new StringKey("measurement:api");
        secondary = new TelemetryClient2(context, TelemetryClient2.API, key, MainThreadExecutor.MAIN);
        primary = service;
    }

    /**
     * Kind 17 exists only to name a proto file. getProtoFile reads secondary and tertiary through
     * kotlin.Lazy, so both wrappers must resolve to strings.
     */
    public MeasurementHolder(final ConfigSnapshot flags, final String packageName) {
        kind = 17;
        primary = Sentinels.UNSET;
        secondary = CoroutineUtils.toSerializableWrapper(new TaggedPair(this, flags, (byte) 26));
        tertiary = CoroutineUtils.toSerializableWrapper(new TaggedPair(this, packageName, (byte) 25));
    }

    /**
     * Default event parameter role (kind 12). primary is an empty Bundle used when nothing can be
     * loaded from preferences. secondary stays null until loadDefaultBundle or saveDefaultBundle
     * fills it, and it acts as the cache.
     */
    public MeasurementHolder(final PreferencesStore service) {
        kind = 12;
        tertiary = service;
        ComparisonUtils.checkNotEmpty("default_event_parameters");
        primary = new Bundle();
    }

    /**
     * Flag loading role (kind 19). tertiary is the package name, which may carry a '#' suffix.
     * secondary lazily yields the local snapshot path that loadFlags falls back to.
     */
    public MeasurementHolder(final FlagStore owner, final String action) {
        kind = 19;
        primary = owner;
        tertiary = action;
        secondary = CoroutineUtils.toSerializableWrapper(new TaggedPair(owner, action, (byte) 29));
    }

    /**
     * Kind 8 keeps the envelope in primary, an independent clone of it in secondary, and an
     * initially empty list of further envelopes that clone() deep-copies.
     */
    public MeasurementHolder(final Envelope envelope) {
        kind = 8;
        primary = envelope;
        secondary = envelope.clone();
        tertiary = new ArrayList();
    }

    public MeasurementHolder(final DataStore store, final String dataName) {
        kind = 1;
        tertiary = dataName;
        primary = store;
        final ValueSupplier projection = new ValueSupplier((byte) 13);
        secondary = new ExtraProperty(projection);
    }

    /**
     * Styled-attribute role (kind 3). tertiary starts null and is filled lazily by resolveFont.
     * The TypedArray must not be read after recycleAttributes.
     */
    public MeasurementHolder(final Context context, final TypedArray typedArray) {
        kind = 3;
        primary = context;
        secondary = typedArray;
    }

    public MeasurementHolder(final Context context, final LocationManager locationManager) {
        kind = 5;
        tertiary = new LocationState();
        primary = context;
        secondary = locationManager;
    }

    /**
     * Kind 18 prepares recordUploadEntries. primary flags whether the upload listener was
     * registered, secondary maps a source name to its merged payload, and tertiary maps a package
     * name to an AtomicReference of its entries. Every other kind gets two empty envelopes and an
     * empty list.
     */
    public MeasurementHolder(final byte kind) {
        this.kind = kind;
        switch (kind) {
            case 18: {
                primary = new AtomicBoolean(false);
                secondary = new ConcurrentHashMap();
                tertiary = new ConcurrentHashMap();
                return;
            }
            default: {
                primary = new Envelope("", 0L, null);
                secondary = new Envelope("", 0L, null);
                tertiary = new ArrayList();
                return;
            }
        }
    }

    /**
     * Note the argument order: both style arguments come first, then context, set and attrs. They
     * are forwarded to obtainStyledAttributes in the framework's order. The caller owns the result
     * and must call recycleAttributes.
     */
    public static MeasurementHolder obtainStyled(final int defStyleAttr, final int defStyleRes, final Context context, final AttributeSet set, final int[] attrs) {
        return new MeasurementHolder(context, context.obtainStyledAttributes(set, attrs, defStyleAttr, defStyleRes));
    }

    /**
     * For kind 2 the target is cast to ActionButton and the TabStripController's browser binds the
     * press action. Any other kind casts it to a plain View and uses the ToolbarTitleController's
     * browser. The other bind methods follow the same dispatch for their own action.
     */
    @Override
    public final void bindPress() {
        final byte kind = this.kind;
        switch (kind) {
            case 2: {
                ((TabStripController) tertiary).browser.bindAction(((SwipeAction) primary).press, (ActionButton) secondary);
                return;
            }
            default: {
                ((ToolbarTitleController) tertiary).browser.bindAction(((SwipeAction) primary).press, (View) secondary);
                return;
            }
        }
    }

    /**
     * Same dispatch as bindPress, binding the down action.
     */
    @Override
    public final void bindDown() {
        final byte kind = this.kind;
        switch (kind) {
            case 2: {
                ((TabStripController) tertiary).browser.bindAction(((SwipeAction) primary).down, (ActionButton) secondary);
                return;
            }
            default: {
                ((ToolbarTitleController) tertiary).browser.bindAction(((SwipeAction) primary).down, (View) secondary);
                return;
            }
        }
    }

    /**
     * Same dispatch as bindPress, binding the left action.
     */
    @Override
    public final void bindLeft() {
        final byte kind = this.kind;
        switch (kind) {
            case 2: {
                ((TabStripController) tertiary).browser.bindAction(((SwipeAction) primary).left, (ActionButton) secondary);
                return;
            }
            default: {
                ((ToolbarTitleController) tertiary).browser.bindAction(((SwipeAction) primary).left, (View) secondary);
                return;
            }
        }
    }

    /**
     * Same dispatch as bindPress, binding the right action.
     */
    @Override
    public final void bindRight() {
        final byte kind = this.kind;
        switch (kind) {
            case 2: {
                ((TabStripController) tertiary).browser.bindAction(((SwipeAction) primary).right, (ActionButton) secondary);
                return;
            }
            default: {
                ((ToolbarTitleController) tertiary).browser.bindAction(((SwipeAction) primary).right, (View) secondary);
                return;
            }
        }
    }

    /**
     * Same dispatch as bindPress, binding the up action.
     */
    @Override
    public final void bindUp() {
        final byte kind = this.kind;
        switch (kind) {
            case 2: {
                ((TabStripController) tertiary).browser.bindAction(((SwipeAction) primary).up, (ActionButton) secondary);
                return;
            }
            default: {
                ((ToolbarTitleController) tertiary).browser.bindAction(((SwipeAction) primary).up, (View) secondary);
                return;
            }
        }
    }

    /**
     * Same dispatch as bindPress, binding the long-press action.
     */
    @Override
    public final void bindLongPress() {
        final byte kind = this.kind;
        switch (kind) {
            case 2: {
                ((TabStripController) tertiary).browser.bindAction(((SwipeAction) primary).longPress, (ActionButton) secondary);
                return;
            }
            default: {
                ((ToolbarTitleController) tertiary).browser.bindAction(((SwipeAction) primary).longPress, (View) secondary);
                return;
            }
        }
    }

    /**
     * Maps the slot to one of the swipe action's six actions and asks the host's browser for its
     * icon. It returns null when the chosen action reports isNone.
     */
    @Override
    public final Drawable getDrawableForSlot(final int slot, final boolean enabled) {
        final byte kind = this.kind;
        Drawable drawable = null;
        switch (kind) {
            case 2: {
                final SwipeAction swipeAction2 = (SwipeAction) primary;
                Action action2;
                // Ordinals 0 and 1 both map to press, then 2 to longPress, 3 up, 4 down, 5 left
                // and 6 right. For example, a slot with ordinal 4 yields the down action's icon.
                // Any other ordinal calls noBranchMatched.
                switch (SlotTypes.ordinalOf(slot)) {
                    case 0:
                    case 1: {
                        action2 = swipeAction2.press;
                        break;
                    }
                    case 2: {
                        action2 = swipeAction2.longPress;
                        break;
                    }
                    case 3: {
                        action2 = swipeAction2.up;
                        break;
                    }
                    case 4: {
                        action2 = swipeAction2.down;
                        break;
                    }
                    case 5: {
                        action2 = swipeAction2.left;
                        break;
                    }
                    case 6: {
                        action2 = swipeAction2.right;
                        break;
                    }
                    default: {
                        KotlinErrors.noBranchMatched();
                        return drawable;
                    }
                }
                // A none action has no icon, so drawable stays null.
                if (!action2.isNone()) {
                    drawable = ((TabStripController) tertiary).browser.getActionIcon(action2, enabled);
                }
                return drawable;
            }
            // Same mapping as kind 2, but the icon comes from the ToolbarTitleController's
            // browser.
            default: {
                final SwipeAction swipeAction = (SwipeAction) primary;
                Action action;
                switch (SlotTypes.ordinalOf(slot)) {
                    case 0:
                    case 1: {
                        action = swipeAction.press;
                        break;
                    }
                    case 2: {
                        action = swipeAction.longPress;
                        break;
                    }
                    case 3: {
                        action = swipeAction.up;
                        break;
                    }
                    case 4: {
                        action = swipeAction.down;
                        break;
                    }
                    case 5: {
                        action = swipeAction.left;
                        break;
                    }
                    case 6: {
                        action = swipeAction.right;
                        break;
                    }
                    default: {
                        KotlinErrors.noBranchMatched();
                        return drawable;
                    }
                }
                if (!action.isNone()) {
                    drawable = ((ToolbarTitleController) tertiary).browser.getActionIcon(action, enabled);
                }
                return drawable;
            }
        }
    }

    /**
     * Frees the TypedArray; none of the resolve methods may be called afterwards.
     */
    public final void recycleAttributes() {
        ((TypedArray) secondary).recycle();
    }

    /**
     * Prefers resolving the attribute's resource id through ColorResources. It falls back to
     * TypedArray.getColorStateList when the attribute is absent, when it holds no resource (id 0,
     * such as a literal color), or when that lookup returns null.
     */
    public final ColorStateList resolveColorStateList(final int index) {
        final TypedArray typedArray = (TypedArray) secondary;
        if (typedArray.hasValue(index)) {
            final int resourceId = typedArray.getResourceId(index, 0);
            if (resourceId != 0) {
                final ColorStateList list = ColorResources.getColorStateList((Context) primary, resourceId);
                if (list != null) {
                    return list;
                }
            }
        }
        return typedArray.getColorStateList(index);
    }

    /**
     * Like resolveColorStateList, except that a non-zero resource id returns
     * ListUtils.getDrawable's result directly, even if that is null. Only an absent attribute or
     * id 0 reaches TypedArray.getDrawable.
     */
    public final Drawable resolveDrawable(final int index) {
        final TypedArray typedArray = (TypedArray) secondary;
        if (typedArray.hasValue(index)) {
            final int resourceId = typedArray.getResourceId(index, 0);
            if (resourceId != 0) {
                return ListUtils.getDrawable((Context) primary, resourceId);
            }
        }
        return typedArray.getDrawable(index);
    }

    /**
     * Unlike resolveDrawable, this has no TypedArray fallback. An absent attribute or id 0 gives
     * null, and otherwise the drawable comes from the shared cache's resource manager while
     * holding the cache's monitor.
     */
    public final Drawable resolveCachedDrawable(final int index) {
        if (!((TypedArray) secondary).hasValue(index)) {
            return null;
        }
        final int resourceId = ((TypedArray) secondary).getResourceId(index, 0);
        if (resourceId == 0) {
            return null;
        }
        final DrawableCache cache = DrawableCache.getInstance();
        final Context context = (Context) primary;
        synchronized (cache) {
            return cache.resourceManager.getDrawable(context, resourceId, true);
        }
    }

    /**
     * Returns null when the attribute holds no resource id or the context is restricted. One
     * TypedValue is created lazily in tertiary and reused on every later call, so concurrent calls
     * on one holder share it.
     */
    public final Typeface resolveFont(final int index, final int style, final FontCallback callback) {
        final int resourceId = ((TypedArray) secondary).getResourceId(index, 0);
        if (resourceId == 0) {
            return null;
        }
        TypedValue tertiary;
        if ((tertiary = (TypedValue) this.tertiary) == null) {
            this.tertiary = (tertiary = new TypedValue());
        }
        final Context context = (Context) primary;
        final ThreadLocal typedValues = FontLoader.TYPED_VALUE;
        if (context.isRestricted()) {
            return null;
        }
        return FontLoader.loadFont(context, resourceId, tertiary, style, callback, true, false);
    }

    /**
     * Succeeds only when brand, major version and full version are all non-null and non-blank. The
     * triple is ordered brand (tertiary), major version (primary), full version (secondary). A
     * whitespace-only value such as "  " counts as blank.
     */
    public final StringTriple buildBrand() {
        if (tertiary != null && !((String) tertiary).trim().isEmpty() && primary != null && !((String) primary).trim().isEmpty() && secondary != null && !((String) secondary).trim().isEmpty()) {
            return new StringTriple((String) tertiary, (String) primary, (String) secondary);
        }
        // The null return is reached only if failState returns instead of throwing.
        Checks.failState("Brand name, major version and full version should not be null or blank.");
        return null;
    }

    /**
     * Every call asks the three providers for fresh values and wraps them with newly created
     * helpers, so results are not cached.
     */
    @Override
    public final Object get() {
        final MultiPurposeHandler multiPurposeHandler = new MultiPurposeHandler((byte) 29);
        final ListUtil listUtil = new ListUtil((byte) 27);
        final RuntimeComponents runtimeComponents = (RuntimeComponents) ((RequestBuilder) primary).get();
        final StrokeRegistry strokeRegistry = (StrokeRegistry) ((StrokeRegistryProvider) secondary).get();
        final ConfigHolder configHolder = (ConfigHolder) ((ConfigHolder) tertiary).get();
        return new ComponentBundle(multiPurposeHandler, listUtil, runtimeComponents, strokeRegistry, configHolder);
    }

    /**
     * Stores into tertiary, where buildBrand reads the brand. A blank value is rejected and leaves
     * the previous value.
     */
    public final void setBrand(final String s) {
        if (!s.trim().isEmpty()) {
            tertiary = s;
            return;
        }
        Checks.failArgument("Brand should not be blank.");
    }

    /**
     * Stores into secondary, which buildBrand reads as the full version.
     */
    public final void setFullVersion(final String s) {
        if (!s.trim().isEmpty()) {
            secondary = s;
            return;
        }
        Checks.failArgument("FullVersion should not be blank.");
    }

    /**
     * Stores into primary, which buildBrand reads as the major version.
     */
    public final void setMajorVersion(final String s) {
        if (!s.trim().isEmpty()) {
            primary = s;
            return;
        }
        Checks.failArgument("MajorVersion should not be blank.");
    }

    /**
     * For kind 8 this is a deep copy. The copy is built from a clone of primary, so its secondary
     * is a fresh clone of that clone rather than a copy of this secondary, and each list entry is
     * cloned in turn. Other kinds defer to Object.clone.
     */
    @Override
    public final Object clone() throws CloneNotSupportedException {
        if (kind == 8) {
            final MeasurementHolder copy = new MeasurementHolder(((Envelope) primary).clone());
            for (final Object entry : (ArrayList) tertiary) {
                ((ArrayList) copy.tertiary).add(((Envelope) entry).clone());
            }
            return copy;
        }
        return super.clone();
    }

    /**
     * Resolves the flag snapshot for the package in tertiary. It first checks availability and the
     * global disable, then tries the shared storage file, and then falls back to the local file.
     * Each outcome carries a RangeSpec status telling which path produced it.
     */
    public final HttpExchange loadFlags() {
        final String packageName = (String) tertiary;
        final FlagStore store = (FlagStore) primary;
        if (!UriUtilsKt.isAvailable(store.context)) {
            return new HttpExchange(SnapshotProto.getDefaultInstance(), new RangeSpec(3, 17, false));
        }
        if (FlagEnvironment.isDisabled()) {
            return new HttpExchange(SnapshotProto.getDefaultInstance(), new RangeSpec(3, 18, false));
        }
        final StorageConfig config = store.configSource.getStorageConfig();
        final ConfigSnapshot flags = config.flags;
        final FlagSourceType fileSource = FlagSourceType.FILE;
        // The base package is the part before '#'. For example "com.example#x" gives
        // "com.example". Without '#', a name containing '@' is rejected.
        final int index = packageName.indexOf("#");
        String basePackage;
        if (index < 0) {
            if (packageName.contains("@")) {
                Checks.failArgument("Invalid package name: ".concat(packageName));
                return null;
            }
            basePackage = packageName;
        } else {
            basePackage = packageName.substring(0, index);
        }
        // A non-zero reason means the shared storage file is not read.
        int reason;
        // Reason codes for skipping the shared file: 14 when storage is disabled, and 3 when
        // sharing is off or the file source is not listed. The code is 4 when the flags have no
        // entries, 5 when a non-empty allow list omits the base package, and 6 when it is blocked.
        // An empty allow list admits every package.
        if (config.enabled) {
            if (config.sharedEnabled && config.sources.contains(fileSource)) {
                if (flags.getEntryCount() != 0) {
                    final PackageSet allowedPackages = config.allowedPackages;
                    if (!allowedPackages.isEmpty() && !allowedPackages.contains(basePackage)) {
                        reason = 5;
                    } else if (config.blockedPackages.contains(basePackage)) {
                        reason = 6;
                    } else {
                        reason = 0;
                    }
                } else {
                    reason = 4;
                }
            } else {
                reason = 3;
            }
        } else {
            reason = 14;
        }
        SnapshotResult result;
        readShared: {
            if (reason != 0) {
                // A skipped shared read is the only path that marks the status sticky, which later
                // selects the default proto on local failure.
                result = new SnapshotResult(null, new RangeSpec(reason, true));
            } else {
                try {
                    String dataDir = config.dataDir;
                    // An empty configured data directory is taken from the application info
                    // instead. If that is missing, the non-null EMPTY snapshot is returned as is
                    // and the local file is never tried.
                    if (dataDir.isEmpty()) {
                        final OptionalValue appInfo = (OptionalValue) store.appInfoSupplier.get();
                        if (!appInfo.isPresent()) {
                            LogUtils.log(Level.WARNING, store.getLogger(), null, "Unable to get GMS application info, using defaults.");
                            result = new SnapshotResult(FlagSnapshot.EMPTY, new RangeSpec(3, 7, false));
                            break readShared;
                        }
                        dataDir = ((ApplicationInfo) appInfo.getValue()).dataDir;
                    }
                    // A throwaway kind-17 holder turns the flags and package name into the proto
                    // file name.
                    final MeasurementHolder holder = new MeasurementHolder(flags, packageName);
                    final String separator = File.separator;
                    final String directory = config.directory;
                    final String fileName = holder.getProtoFile().toString();
                    // The path is dataDir, separator, directory, separator, file name, and the
                    // capacity is pre-sized to their total length.
                    final StringBuilder sb = new StringBuilder(String.valueOf(dataDir).length() + String.valueOf(separator).length() + String.valueOf(directory).length() + String.valueOf(separator).length() + fileName.length());
                    sb.append(dataDir);
                    sb.append(separator);
                    sb.append(directory);
                    sb.append(separator);
                    sb.append(fileName);
                    final String path = sb.toString();
                    // A parsed file gives status (5, 2). A missing file (8) or a parse error (9)
                    // leaves the snapshot null so the local fallback runs. Any other exception
                    // yields EMPTY (3, 10), which is returned directly.
                    try (InputStream stream = new FileInputStream(path)) {
                        final FlagSnapshot snapshot = FlagSnapshot.fromBytes(StreamUtils.readAllBytes(stream));
                        result = new SnapshotResult(snapshot, new RangeSpec(5, 2, false));
                    } catch (FileNotFoundException notFound) {
                        LogUtils.log(Level.INFO, store.getLogger(), null, "Shared storage file not found for %s", packageName);
                        result = new SnapshotResult(null, new RangeSpec(8, false));
                    } catch (zzagl parseError) {
                        LogUtils.log(Level.SEVERE, store.getLogger(), parseError, "Failed to parse snapshot from shared storage for %s", packageName);
                        result = new SnapshotResult(null, new RangeSpec(9, false));
                    }
                } catch (Exception ex) {
                    LogUtils.log(Level.WARNING, store.getLogger(), ex, "Failed to read shared file for %s", packageName);
                    result = new SnapshotResult(FlagSnapshot.EMPTY, new RangeSpec(3, 10, false));
                }
            }
        }
        final RangeSpec status = result.status;
        final boolean sticky = status.sticky;
        final FlagSnapshot snapshot = result.snapshot;
        // Only a null snapshot reaches the local fallback.
        if (snapshot != null) {
            return new HttpExchange(snapshot, status);
        }
        HttpExchange exchange;
        try {
            // The local result keeps the shared path's reason and sticky flag. For example, reason
            // 5 from the allow list gives status (4, 5, true).
            final String localPath = (String) ((kotlin.Lazy) secondary).getValue();
            try (FileInputStream fileInputStream = new FileInputStream(localPath)) {
                final RegistryHolder registryHolder = RegistryHolder.INSTANCE;
                final int sizeLimit = ProtoLimits.DEFAULT_LIMIT;
                final SnapshotProto proto = SnapshotProto.parseFrom(fileInputStream, RegistryHolder.EMPTY_REGISTRY);
                exchange = new HttpExchange(proto, new RangeSpec(4, status.reason, sticky));
            }
        } catch (IOException | RuntimeException ex2) {
            LogUtils.log(Level.INFO, store.getLogger(), null, "Unable to retrieve flag snapshot for %s, using defaults.", packageName);
            // Sticky is true only when the shared read was skipped; then the default proto is
            // returned with (3, 11). Otherwise EMPTY is returned with (3, 16). For example, a
            // missing shared file followed by an unreadable local file gives EMPTY with 16.
            if (sticky) {
                exchange = new HttpExchange(SnapshotProto.getDefaultInstance(), new RangeSpec(3, 11, true));
            } else {
                exchange = new HttpExchange(FlagSnapshot.EMPTY, new RangeSpec(3, 16, false));
            }
        }
        return exchange;
    }

    /**
     * True only when reading is enabled and the file source is among the configured sources.
     */
    public final boolean isFileFlagSource() {
        final ReadConfig config = ((FlagStore) primary).configSource.getReadConfig();
        return config.isEnabled() && config.getSources().contains(FlagSourceType.FILE);
    }

    /**
     * Builds "<first>/<second>.pb" from the two lazy values. It always uses '/', whereas loadFlags
     * joins the directories with File.separator.
     */
    public final File getProtoFile() {
        final String s = (String) ((kotlin.Lazy) secondary).getValue();
        final String s2 = (String) ((kotlin.Lazy) tertiary).getValue();
        final StringBuilder sb = new StringBuilder(String.valueOf(s).length() + 1 + String.valueOf(s2).length() + 3);
        sb.append(s);
        sb.append('/');
        sb.append(s2);
        sb.append(".pb");
        return new File(sb.toString());
    }

    /**
     * Decodes the persisted parameters once and caches them in secondary, then always returns a
     * copy so callers cannot change the cache. Each stored element is an object with name "n",
     * type "t" and string value "v"; an array value holds JSON array text.
     */
    public final Bundle loadDefaultBundle() {
        final PreferencesStore store = (PreferencesStore) tertiary;
        final ConsentService service = (ConsentService) store.service;
        if ((Bundle) this.secondary == null) {
            final String string = store.getPreferences().getString("default_event_parameters", null);
            // No stored string leaves secondary null, and the empty Bundle in primary is used
            // below.
            if (string != null) {
                try {
                    final Bundle bundle = new Bundle();
                    final JSONArray jsonArray = new JSONArray(string);
                    for (int i = 0; i < jsonArray.length(); i++) {
                        // A bad element is dropped and logged on its own; the remaining elements
                        // are still read.
                        try {
                            final JSONObject jsonObject = jsonArray.getJSONObject(i);
                            final String name = jsonObject.getString("n");
                            final String type = jsonObject.getString("t");
                            if (type.equals("d")) {
                                bundle.putDouble(name, Double.parseDouble(jsonObject.getString("v")));
                            } else if (type.equals("l")) {
                                bundle.putLong(name, Long.parseLong(jsonObject.getString("v")));
                            } else if (type.equals("s")) {
                                bundle.putString(name, jsonObject.getString("v"));
                            } else if (type.equals("ia")) {
                                final JSONArray values = new JSONArray(jsonObject.getString("v"));
                                final int length = values.length();
                                final int[] ints = new int[length];
                                for (int j = 0; j < length; j++) {
                                    // optInt gives 0 for an element that is not a number instead
                                    // of failing; optLong does the same below.
                                    ints[j] = values.optInt(j);
                                }
                                bundle.putIntArray(name, ints);
                            } else if (type.equals("la")) {
                                final JSONArray values = new JSONArray(jsonObject.getString("v"));
                                final int length = values.length();
                                final long[] longs = new long[length];
                                for (int j = 0; j < length; j++) {
                                    longs[j] = values.optLong(j);
                                }
                                bundle.putLongArray(name, longs);
                            } else {
                                final MeasurementLog log = service.logger;
                                ConsentService.checkInitialized(log);
                                log.error.logValue("Unrecognized persisted bundle type. Type", type);
                            }
                        } catch (JSONException | NumberFormatException ex) {
                            final MeasurementLog log = service.logger;
                            ConsentService.checkInitialized(log);
                            log.error.log("Error reading value from SharedPreferences. Value dropped");
                        }
                    }
                    this.secondary = bundle;
                } catch (JSONException ex) {
                    final MeasurementLog log = service.logger;
                    ConsentService.checkInitialized(log);
                    log.error.log("Error loading bundle from SharedPreferences. Values will be lost");
                }
            }
            if ((Bundle) this.secondary == null) {
                this.secondary = (Bundle) primary;
            }
        }
        final Bundle current = (Bundle) secondary;
        java.util.Objects.requireNonNull(current);
        return new Bundle(current);
    }

    /**
     * Persists a copy of the bundle and makes it the cache, so the next loadDefaultBundle skips
     * preferences. A null or empty bundle removes the key instead of writing an empty array.
     */
    public final void saveDefaultBundle(final Bundle bundle) {
        final PreferencesStore store = (PreferencesStore) tertiary;
        final ConsentService service = (ConsentService) store.service;
        Bundle bundle2;
        if (bundle == null) {
            bundle2 = new Bundle();
        }
        else {
            bundle2 = new Bundle(bundle);
        }
        final SharedPreferences.Editor edit = store.getPreferences().edit();
        if (bundle2.size() == 0) {
            edit.remove("default_event_parameters");
        }
        else {
            final JSONArray jsonArray = new JSONArray();
            for (final String s : bundle2.keySet()) {
                final Object value = bundle2.get(s);
                // Null values are skipped without logging.
                if (value != null) {
                    try {
                        final JSONObject jsonObject = new JSONObject();
                        jsonObject.put("n", s);
                        if (value instanceof String) {
                            jsonObject.put("v", value.toString());
                            jsonObject.put("t", "s");
                        }
                        else if (value instanceof Long) {
                            jsonObject.put("v", value.toString());
                            jsonObject.put("t", "l");
                        }
                        else if (value instanceof int[]) {
                            // Arrays.toString gives text such as "[1, 2, 3]", which
                            // loadDefaultBundle parses back with JSONArray.
                            jsonObject.put("v", Arrays.toString((int[]) value));
                            jsonObject.put("t", "ia");
                        }
                        else if (value instanceof long[]) {
                            jsonObject.put("v", Arrays.toString((long[]) value));
                            jsonObject.put("t", "la");
                        }
                        else {
                            // Double is tested last. Any other type, for example Boolean or
                            // Integer, is logged and skipped, so it does not survive a save and
                            // load.
                            if (!(value instanceof Double)) {
                                final MeasurementLog log = service.logger;
                                ConsentService.checkInitialized(log);
                                log.error.logValue("Cannot serialize bundle value to SharedPreferences. Type", value.getClass());
                                continue;
                            }
                            jsonObject.put("v", value.toString());
                            jsonObject.put("t", "d");
                        }
                        jsonArray.put(jsonObject);
                    }
                    catch (JSONException ex) {
                        final MeasurementLog log = service.logger;
                        ConsentService.checkInitialized(log);
                        log.error.logValue("Cannot serialize bundle value to SharedPreferences", ex);
                    }
                }
            }
            edit.putString("default_event_parameters", jsonArray.toString());
        }
        // apply writes asynchronously, while the cache updates at once, so loads in this process
        // see the new values right away.
        edit.apply();
        this.secondary = bundle2;
    }

    /**
     * The first call with a non-empty package list registers an UploadListener at the head of the
     * shared registry; getAndSet makes that happen once per holder. The payload is then merged
     * into the per-source map. Each package records its entry for this source.
     */
    public final void recordUploadEntries(final ConfigSnapshot proto, final PackageList packages, final String sourceName) {
        if (!packages.isEmpty() && !((AtomicBoolean) primary).getAndSet(true)) {
            // Double-checked creation of the registry singleton, so concurrent first calls create
            // only one.
            if (ListenerRegistry.instance == null) {
                synchronized (ListenerRegistry.class) {
                    if (ListenerRegistry.instance == null) {
                        ListenerRegistry.instance = new ListenerRegistry((byte) 0);
                    }
                }
            }
            final ListenerRegistry registry = ListenerRegistry.instance;
            final UploadListener listener = new UploadListener((byte) 10);
            ((CopyOnWriteArrayList) registry.listeners).add(0, listener);
        }
        final byte[] payload = proto.toByteArray();
        ((ConcurrentHashMap) secondary).compute(sourceName, new PayloadMerger(payload));
        final ItemIterator iterator = packages.itemIterator();
        while (((IndexedIterator) iterator).hasNext()) {
            final String packageName = (String) ((IndexedIterator) iterator).next();
            // A package seen for the first time gets a single entry without looping. Later sources
            // turn the stored value into an array kept sorted by source name.
            final AtomicReference atomicReference = (AtomicReference) ((ConcurrentHashMap) tertiary).putIfAbsent(packageName, new AtomicReference<>(new PackageEntry(sourceName, payload)));
            if (atomicReference != null) {
                // Merge into the entries kept sorted by source, retrying when another thread changed them.
                retry: while (true) {
                    final Object current = atomicReference.get();
                    PackageEntry[] updated;
                    if (current instanceof PackageEntry) {
                        final PackageEntry entry = (PackageEntry) current;
                        // Same source: merges in place with no compare-and-set, because the stored
                        // object does not change.
                        if (sourceName.equals(entry.source)) {
                            entry.merge(payload);
                            break;
                        }
                        final PackageEntry added = new PackageEntry(sourceName, payload);
                        // Two entries become a sorted pair. For example, existing "b" and new "a"
                        // give [a, b].
                        if (sourceName.compareTo(entry.source) < 0) {
                            updated = new PackageEntry[]{added, entry};
                        } else {
                            updated = new PackageEntry[]{entry, added};
                        }
                    } else {
                        final PackageEntry[] entries = (PackageEntry[]) current;
                        // binarySearch uses the source name as key. A miss returns -(insertion
                        // point) - 1; for sources [a, c] and new "b" it returns -2, so insertAt is
                        // 1 and tail is 1, giving [a, b, c].
                        final int position = Arrays.binarySearch(entries, sourceName);
                        if (position >= 0) {
                            entries[position].merge(payload);
                            break;
                        }
                        final int insertAt = ~position;
                        final int length = entries.length;
                        final int newLength = length + 1;
                        final int tail = length - insertAt;
                        if (tail == 0) {
                            updated = Arrays.copyOf(entries, newLength);
                        } else {
                            updated = new PackageEntry[newLength];
                            System.arraycopy(entries, 0, updated, 0, insertAt);
                            System.arraycopy(entries, insertAt, updated, insertAt + 1, tail);
                        }
                        updated[insertAt] = new PackageEntry(sourceName, payload);
                    }
                    // If the swap fails but the reference still holds current, the swap is
                    // retried. If another thread stored a new value, the merge restarts from that
                    // value so no entry is lost.
                    while (!atomicReference.compareAndSet(current, updated)) {
                        if (atomicReference.get() != current) {
                            continue retry;
                        }
                    }
                    break;
                }
            }
        }
    }

    /**
     * Sends at most one telemetry event per 30 minutes of elapsed realtime and drops the rest. The
     * method is synchronized, so two threads cannot both pass the check.
     */
    public final synchronized void logThrottledEvent(final long startTime, final long endTime, final int statusCode, final int detail) {
        ((ConsentService) primary).clock.getClass();
        // Elapsed realtime is used because it does not jump when the wall clock changes.
        final long elapsedRealtime = SystemClock.elapsedRealtime();
        // At most one event every 30 minutes.
        if (((AtomicLong) tertiary).get() != -1L) {
            // With a last stamp of 1,000,000 ms, calls up to 2,800,000 ms are dropped and one at
            // 2,800,001 sends.
            if (elapsedRealtime - ((AtomicLong) tertiary).get() <= 1800000L) {
                return;
            }
        }
        ((TelemetryClient2) secondary).sendTelemetry(new ItemListParcel(0, Arrays.asList(new TelemetryEvent[]{new TelemetryEvent(36301, statusCode, 0, startTime, endTime, null, null, 0, detail)}))).addListener(Codecs.defaultCodec, new NativeCleaner(this, elapsedRealtime));
    }

    /**
     * Runs the SettingsWriter on the IO dispatcher. It returns the suspension marker when the
     * coroutine suspends, and Unit when it finishes at once.
     */
    public final Object processList(final List list, final SuspendContinuation continuation) {
        final CoroutineDispatcherBase dispatcher = DispatcherDefaults.DEFAULT;
        final Object result = CoroutineUtils.invokeSuspending(IoDispatcherHolder.INSTANCE, new SettingsWriter(this, list, null), continuation);
        if (result == CoroutineState.COROUTINE_SUSPENDED) {
            return result;
        }
        return Unit.INSTANCE;
    }

    /**
     * Classifies one upload row's response and reports the status to the service client. It then
     * wakes any thread waiting on the shared AtomicReference.
     */
    @Override
    public final void onResponseError(final int status, final IOException ex, final byte[] array) {
        final SgtmUploader uploader = (SgtmUploader) primary;
        uploader.checkOnWorkerThread();
        final UploadRow row = (UploadRow) tertiary;
        UploadStatus uploadStatus;
        // 200, 204 and 304 count as success only with no exception. A failed status is BACKOFF
        // when it appears in the comma-separated flag list; if the flag held "429,503", then 503
        // would back off and 500 would be FAILURE.
        if ((status == 200 || status == 204 || status == 304) && ex == null) {
            final MeasurementLog log = ((ConsentService) uploader.service).logger;
            ConsentService.checkInitialized(log);
            log.verbose.logValue("[sgtm] Upload succeeded for row_id", row.rowId);
            uploadStatus = UploadStatus.SUCCESS;
        }
        else {
            final MeasurementLog log = ((ConsentService) uploader.service).logger;
            ConsentService.checkInitialized(log);
            log.warn.logTriple("[sgtm] Upload failed for row_id. response, exception", row.rowId, status, ex);
            if (Arrays.asList(((String) FlagDefinitions.BACKOFF_STATUS_CODES.get(null)).split(",")).contains(String.valueOf(status))) {
                uploadStatus = UploadStatus.BACKOFF;
            }
            else {
                uploadStatus = UploadStatus.FAILURE;
            }
        }
        final AtomicReference atomicReference = (AtomicReference) secondary;
        final ServiceClient client = ((ConsentService) uploader.service).getServiceClient();
        final long rowId = row.rowId;
        final byte code = uploadStatus.code;
        final long timestamp = row.timestamp;
        final UploadStatusUpdate update = new UploadStatusUpdate(rowId, timestamp, code);
        client.checkOnWorkerThread();
        client.checkInitialized();
        final AppInfo appInfo = client.buildAppInfo(true);
        // The update runs once the service client is connected, so it may complete after this
        // method returns.
        client.runWhenConnected(new FlingRunnable(client, appInfo, update, (byte) 15, false));
        final MeasurementLog log = ((ConsentService) uploader.service).logger;
        ConsentService.checkInitialized(log);
        log.verbose.logPair(rowId, uploadStatus, "[sgtm] Updated status for row_id");
        // The status is set and notifyAll is called under the reference's monitor, so a thread
        // waiting on it sees the value as it wakes.
        synchronized (atomicReference) {
            atomicReference.set(uploadStatus);
            atomicReference.notifyAll();
        }
    }

    /**
     * Kind 15 hands the whole response to the service. Other kinds handle one queued batch: on
     * success they delete it, and on failure they mark it for retry.
     */
    @Override
    public final void onUploadResponse(final String url, final int status, final IOException exception, byte[] array, final Map map) {
        switch (kind) {
            case 15:
                ((MeasurementService) secondary).handleUploadResponse(true, status, exception, array, (String) tertiary, (ArrayList) primary, map);
                return;
            default: {
                final long batchId = ((UploadBatch) primary).id;
                final MeasurementService service = (MeasurementService) secondary;
                final String appId = (String) tertiary;
                service.getScheduler().checkOnWorkerThread();
                service.ensureReady();
                try {
                    // A null body becomes empty so the log snippet below can be built.
                    if (array == null) {
                        array = new byte[0];
                    }
                    // Unlike onResponseError, 304 is not a success here.
                    if ((status == 200 || status == 204) && exception == null) {
                        final MeasurementDatabase database = service.database;
                        MeasurementService.checkInitialized(database);
                        database.deleteQueueEntry(batchId);
                        service.getLogger().verbose.logPair(appId, status, "Successfully uploaded batch from upload queue. appId, status");
                        final NetworkMonitor monitor = service.networkMonitor;
                        MeasurementService.checkInitialized(monitor);
                        // While connected and more uploads remain queued for the app, it uploads
                        // again at once; otherwise it schedules the next upload.
                        if (monitor.isConnected()) {
                            final MeasurementDatabase queue = service.database;
                            MeasurementService.checkInitialized(queue);
                            if (queue.hasQueuedUploads(appId)) {
                                service.uploadForApp(appId);
                                return;
                            }
                        }
                        service.scheduleNextUpload();
                        return;
                    }
                    final String body = new String(array, StandardCharsets.UTF_8);
                    // At most the first 32 characters of the body are logged. A 100-character body
                    // logs characters 0 to 31, and an 10-character body logs all of it. The
                    // snippet is logged only when there is no exception.
                    final String snippet = body.substring(0, Math.min(32, body.length()));
                    service.getLogger().serviceWarn.logTriple("Network upload failed. Will retry later. appId, status, error", appId, status, exception == null ? snippet : exception);
                    final MeasurementDatabase database = service.database;
                    MeasurementService.checkInitialized(database);
                    database.markForRetry(batchId);
                    service.scheduleNextUpload();
                } finally {
                    // Runs on every path, including the early returns, so the uploading flag is
                    // cleared and deferred work still runs after a failure.
                    service.uploading = false;
                    service.processDeferred();
                }
                return;
            }
        }
    }

    /**
     * Sends a binder transaction with code 28 carrying the string in tertiary and a callback stub
     * built from the handler and listener. The parcel is read in write order on the receiving
     * side, so the string must stay before the interface.
     */
    @Override
    public final void accept(final Object client, final Object completion) {
        final CompletionSource completionSource = (CompletionSource) completion;
        final BinderProxy proxy = (MeasurementServiceProxy) ((MeasurementClient) client).getService();
        final CallbackStub callback = new CallbackStub((ResultHandler) primary, (ResultListener) secondary);
        final String value = (String) tertiary;
        final Parcel parcel = proxy.obtainData();
        parcel.writeString(value);
        ParcelHelper.writeStrongInterface(parcel, callback);
        proxy.transact(parcel, 28);
    }
}
