/*
 * Gathers device, WebView, package, install-source and stored preference details and records them
 * as analytics user properties and crash-report values through one FirebaseUserProperties
 * instance. collect wraps the Firebase analytics instance and a ReportBuilder, then hands the
 * installation-id Task to a PendingTask with a listener registered on SharedInstances.primary. It
 * then records a fixed series of keys, most as a typed property followed by a same-named user
 * property. addPreferenceEntries runs near the end of collect and may replace earlier values. The
 * AppGlobals.didCrash flag is written early in collect and read at its end.
 */
package unnamed;

import kotlin.collections.ArraysKt;
import kotlin.text.StringsKt;
import kotlin.collections.CollectionsKt;
import android.app.ActivityManager;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.InstallSourceInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.content.pm.Signature;
import android.os.Build;

import com.google.firebase.analytics.FirebaseAnalytics;

import java.io.IOException;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlinx.serialization.SerializationException;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.json.Json;
import kotlin.jvm.internal.Intrinsics;

public final class DiagnosticsCollector implements CrashReportSource {
    public boolean reported;
    public final Context context;
    public final Notifier logger;
    public final AppScope crashReportConfig;
    /**
     * Its getValue() holders yield the SharedPreferences read for experimental_flags and for the
     * dynamic entries in addPreferenceEntries.
     */
    public final PreferencesHolder preferencesProvider;

    public DiagnosticsCollector(Context context, Notifier logger, AppScope crashReportConfig,
            CrashReportConfig component, PreferencesHolder preferencesProvider) {
        this.context = context;
        this.logger = logger;
        this.crashReportConfig = crashReportConfig;
        this.preferencesProvider = preferencesProvider;
    }

    /**
     * A key usually gets two writes: a typed set*Property call with the raw value, then
     * setUserProperty with the same key. That second value is the hash() of a Job2 built from the
     * raw string, the value as text, or null. Checked exceptions from package lookups and the
     * SHA-256 digest propagate to the caller. The install-source lookups are the exception: they
     * fall back to null instead.
     */
    public final void collect() throws PackageManager.NameNotFoundException, IOException, NoSuchAlgorithmException {
        FirebaseAnalytics firebaseInstance = FeatureFlags.getFirebase();
        ReportBuilder analytics = Preconditions.getReportBuilder();
        FirebaseUserProperties userProperties = new FirebaseUserProperties(firebaseInstance, analytics);

        // FirebaseInstallations.getId() returns a Task, and its result arrives later through the
        // listener. The properties below are set without waiting for it.
        PendingTask task = new PendingTask(com.google.firebase.installations.FirebaseInstallations.getInstance().getId());
        ReportTask reportTask = new ReportTask(firebaseInstance, analytics, userProperties, 6);
        TaskListenerLambda listener = new TaskListenerLambda(reportTask, (byte) 22);
        task.addListener(SharedInstances.primary, listener);

        // Stores the crashlytics enabled flag in AppGlobals.didCrash and reports it in one step.
        // The check at the end of collect reads this same global.
        userProperties.setBooleanProperty("did_crash", AppGlobals.didCrash = Preconditions.getReportBuilder().crashlytics.enabled);
        userProperties.setBooleanProperty("webview_missing", StartupState.ready);
        // addPreferenceEntries overwrites this later with the stored preference value, because it
        // runs after every fixed property.
        userProperties.setUserProperty("user_property_tester", "true");

        // setIntProperty takes the value first and the key second, the reverse of the string, long
        // and boolean setters.
        userProperties.setIntProperty(Build.VERSION.SDK_INT, "android_sdk");
        userProperties.setUserProperty("android_sdk", null);

        // Build.ID, PRODUCT, MANUFACTURER, MODEL and BRAND all follow one pattern: the raw string
        // goes in as a string property and its Job2 hash as the user property.
        String buildId = Build.ID;
        Intrinsics.checkNotNullExpressionValue(buildId, "ID");
        Job2 buildIdHash = new Job2(buildId);
        userProperties.setStringProperty("android_build", buildId);
        userProperties.setUserProperty("android_build", buildIdHash.hash());

        String product = Build.PRODUCT;
        Intrinsics.checkNotNullExpressionValue(product, "PRODUCT");
        Job2 productHash = new Job2(product);
        userProperties.setStringProperty("android_product", product);
        userProperties.setUserProperty("android_product", productHash.hash());

        String manufacturer = Build.MANUFACTURER;
        Intrinsics.checkNotNullExpressionValue(manufacturer, "MANUFACTURER");
        Job2 manufacturerHash = new Job2(manufacturer);
        userProperties.setStringProperty("android_manufacturer", manufacturer);
        userProperties.setUserProperty("android_manufacturer", manufacturerHash.hash());

        String model = Build.MODEL;
        Intrinsics.checkNotNullExpressionValue(model, "MODEL");
        Job2 modelHash = new Job2(model);
        userProperties.setStringProperty("android_model", model);
        userProperties.setUserProperty("android_model", modelHash.hash());

        String brand = Build.BRAND;
        Intrinsics.checkNotNullExpressionValue(brand, "BRAND");
        Job2 brandHash = new Job2(brand);
        userProperties.setStringProperty("android_brand", brand);
        userProperties.setUserProperty("android_brand", brandHash.hash());

        Context ctx = this.context;
        // This is null when no WebView provider is found; in that case none of the webview_* keys
        // are set.
        PackageInfo webViewPackageInfo = androidx.webkit.WebViewCompat.getCurrentWebViewPackage(ctx);
        if (webViewPackageInfo != null) {
            String webViewPackage = webViewPackageInfo.packageName;
            Intrinsics.checkNotNullExpressionValue(webViewPackage, "packageName");
            // String.valueOf turns a null versionName into the text "null". That text holds no
            // integer, so the major version becomes 0.
            String webViewVersionName = String.valueOf(webViewPackageInfo.versionName);
            long webViewVersionCode = ge.k(webViewPackageInfo);
            // Takes the text before the first '.', e.g. "120" from "120.0.6099.144"; when StringsKt.toIntOrNull
            // yields null the major version is recorded as 0.
            Integer majorVersion = StringsKt.toIntOrNull(StringUtils.substringBeforeChar(webViewVersionName, '.'));
            int versionMajor = majorVersion != null ? majorVersion : 0;

            Job2 webViewPackageHash = new Job2(webViewPackage);
            userProperties.setStringProperty("webview_package", webViewPackage);
            userProperties.setUserProperty("webview_package", webViewPackageHash.hash());

            new Job2(webViewVersionName);
            userProperties.setStringProperty("webview_version_name", webViewVersionName);
            userProperties.setUserProperty("webview_version_name", null);

            new LongValue(webViewVersionCode);
            userProperties.setLongProperty("webview_version_code", webViewVersionCode);
            userProperties.setUserProperty("webview_version_code", null);

            userProperties.setIntProperty(versionMajor, "webview_version_major");
            // The major version is the only WebView value also sent as a plain-text user property.
            userProperties.setUserProperty("webview_version_major", String.valueOf(versionMajor));
        }

        // The Play services version is checked against ServicesConstants.MIN_VERSION and reported
        // both as an int and as text.
        int playServicesVersion = ServicesAvailability.INSTANCE.getVersion(ctx, ServicesConstants.MIN_VERSION);
        PackageManager packageManager = ctx.getPackageManager();
        Intrinsics.checkNotNullExpressionValue(packageManager, "getPackageManager(...)");
        // Lists the activities that resolve for the VIEW_BROWSABLE intent category type. The flag
        // argument is passed straight through to the query.
        Iterable resolveInfos = PlatformCompatKt.queryIntentActivities(packageManager, IntentCategoryType.VIEW_BROWSABLE.getValue(), 131072);
        ArrayList packageNames = new ArrayList(CollectionSizes.collectionSizeOrDefault(resolveInfos, 10));
        for (Object element : (Iterable) resolveInfos) {
            packageNames.add(((ResolveInfo) element).activityInfo.packageName);
        }
        // Package names pass through a set, so an app with several matching activities appears
        // once. They are then joined with commas. For example, two activities from one package and
        // one from another produce two names.
        String browserApps = ListUtils.joinToString(ListUtils.toList(ListUtils.toSet((Iterable) packageNames)), ",", null, null, null, 62);
        userProperties.setIntProperty(playServicesVersion, "play_services");
        userProperties.setUserProperty("play_services", String.valueOf(playServicesVersion));
        new Job2(browserApps);
        userProperties.setStringProperty("browser_apps", browserApps);
        userProperties.setUserProperty("browser_apps", null);

        PackageManager pkgMgr = ctx.getPackageManager();
        Intrinsics.checkNotNullExpressionValue(pkgMgr, "getPackageManager(...)");
        String packageName = ctx.getPackageName();
        Intrinsics.checkNotNullExpressionValue(packageName, "getPackageName(...)");
        PackageInfo packageInfo = PlatformCompatKt.getPackageInfo(pkgMgr, packageName);
        // The bytes of each Signature are hashed with SHA-256 and encoded by EmptyMarker.encode.
        // Several signers give a comma-joined list, and no signers give an empty string.
        Iterable signatures = ge.v(ctx.getPackageManager(), ctx.getPackageName());
        Intrinsics.checkNotNullExpressionValue(signatures, "getSignatures(...)");
        ArrayList signatureBytes = new ArrayList(CollectionSizes.collectionSizeOrDefault(signatures, 10));
        for (Object elem : (Iterable) signatures) {
            signatureBytes.add(((Signature) elem).toByteArray());
        }
        ArrayList certHashes = new ArrayList(CollectionSizes.collectionSizeOrDefault((Iterable) signatureBytes, 10));
        for (Object bytes : (Iterable) signatureBytes) {
            byte[] data = (byte[]) bytes;
            Intrinsics.checkNotNullParameter(data, "data");
            byte[] digestBytes = MessageDigest.getInstance("SHA-256").digest(data);
            Intrinsics.checkNotNullExpressionValue(digestBytes, "digest(...)");
            certHashes.add(EmptyMarker.encode(digestBytes));
        }
        String certHashesStr = ListUtils.joinToString((Iterable) certHashes, ",", null, null, null, 62);
        Job2 certHashesHash = new Job2(certHashesStr);
        userProperties.setStringProperty("certificate_hash", certHashesStr);
        userProperties.setUserProperty("certificate_hash", certHashesHash.hash());

        // firstInstallTime and lastUpdateTime are reported exactly as PackageInfo gives them, as
        // epoch milliseconds, with no user-property value.
        long firstInstallTime = packageInfo.firstInstallTime;
        new LongValue(firstInstallTime);
        userProperties.setLongProperty("install_time", firstInstallTime);
        userProperties.setUserProperty("install_time", null);

        long lastUpdateTime = packageInfo.lastUpdateTime;
        new LongValue(lastUpdateTime);
        userProperties.setLongProperty("update_time", lastUpdateTime);
        userProperties.setUserProperty("update_time", null);

        String[] splitNames;
        // Intrinsics.checkNotNull throws NullPointerException when splitNames is absent. That
        // exception is caught to mean no splits, so the property reads "[]". One split named
        // config.en would read "[config.en]".
        try {
            String[] nullableSplitNames = packageInfo.splitNames;
            Intrinsics.checkNotNull(nullableSplitNames);
            splitNames = nullableSplitNames;
        } catch (NullPointerException e) {
            splitNames = new String[0];
        }
        String splitNamesStr = ArraysKt.asList(splitNames).toString();
        new Job2(splitNamesStr);
        userProperties.setStringProperty("split_names", splitNamesStr);
        userProperties.setUserProperty("split_names", null);

        // API 30 and above read InstallSourceInfo; older versions ask getInstallerPackageName.
        // Both branches set package_installing with its hash, so that key is written on every API
        // level.
        if (Build.VERSION.SDK_INT >= 30) {
            InstallSourceInfo installSourceInfo = null;
            try {
                // A NameNotFoundException leaves installSourceInfo null. Each package name derived
                // from it then becomes the text "null" through String.valueOf, and package_source
                // becomes -1.
                installSourceInfo = ctx.getPackageManager().getInstallSourceInfo(ctx.getPackageName());
            } catch (PackageManager.NameNotFoundException e) {
                // Package not found
            }
            String initiatingPackage = String.valueOf(installSourceInfo != null ? installSourceInfo.getInitiatingPackageName() : null);
            new Job2(initiatingPackage);
            userProperties.setStringProperty("package_initiating", initiatingPackage);
            userProperties.setUserProperty("package_initiating", null);

            String originatingPackage = String.valueOf(installSourceInfo != null ? installSourceInfo.getOriginatingPackageName() : null);
            new Job2(originatingPackage);
            userProperties.setStringProperty("package_originating", originatingPackage);
            userProperties.setUserProperty("package_originating", null);

            String installingPackage = String.valueOf(installSourceInfo != null ? installSourceInfo.getInstallingPackageName() : null);
            Job2 installingPackageHash = new Job2(installingPackage);
            userProperties.setStringProperty("package_installing", installingPackage);
            userProperties.setUserProperty("package_installing", installingPackageHash.hash());

            if (Build.VERSION.SDK_INT >= 33) {
                int packageSource = installSourceInfo != null ? installSourceInfo.getPackageSource() : -1;
                userProperties.setIntProperty(packageSource, "package_source");
                userProperties.setUserProperty("package_source", String.valueOf(packageSource));
            }

            if (Build.VERSION.SDK_INT >= 34) {
                String updateOwnerPackage = String.valueOf(installSourceInfo != null ? installSourceInfo.getUpdateOwnerPackageName() : null);
                new Job2(updateOwnerPackage);
                userProperties.setStringProperty("package_update_owner", updateOwnerPackage);
                userProperties.setUserProperty("package_update_owner", null);
            }
        } else {
            String installingPackage;
            try {
                // An IllegalArgumentException from this lookup is treated like an unknown
                // installer and recorded as "null".
                installingPackage = ctx.getPackageManager().getInstallerPackageName(ctx.getPackageName());
            } catch (IllegalArgumentException e) {
                installingPackage = null;
            }
            installingPackage = String.valueOf(installingPackage);
            Job2 installingPackageHash = new Job2(installingPackage);
            userProperties.setStringProperty("package_installing", installingPackage);
            userProperties.setUserProperty("package_installing", installingPackageHash.hash());
        }

        AppContainer container = AppContainer.INSTANCE;
        // The initial and install version codes come from AppPreferences2. Both are also sent as
        // text user properties.
        long initialVersion = container.getAppPreferences2().getInitialVersionCode();
        AppPreferences2 versionPrefs = container.getAppPreferences2();
        long installVersion = ((Number) versionPrefs.installVersionCode.getValue(versionPrefs, AppPreferences2.PROPERTIES[2])).longValue();
        // Dumps every entry of the tertiary preferences map with Map.toString, e.g. {a=true, b=3}.
        // The result is reported as experimental_flags further down.
        String experimentalPrefs = ((SharedPreferences) ((PreferencesHolder) this.preferencesProvider).tertiaryPreferences.getValue()).getAll().toString();

        new LongValue(initialVersion);
        userProperties.setLongProperty("initial_version", initialVersion);
        userProperties.setUserProperty("initial_version", String.valueOf(initialVersion));

        new LongValue(installVersion);
        userProperties.setLongProperty("install_version", installVersion);
        userProperties.setUserProperty("install_version", String.valueOf(installVersion));

        String processName = String.valueOf(AppGlobals.processName);
        new Job2(processName);
        userProperties.setStringProperty("process_name", processName);
        userProperties.setUserProperty("process_name", null);

        // init_time is the wall-clock time when this line runs during collect.
        long initTime = System.currentTimeMillis();
        new LongValue(initTime);
        userProperties.setLongProperty("init_time", initTime);
        userProperties.setUserProperty("init_time", null);

        new Job2(experimentalPrefs);
        userProperties.setStringProperty("experimental_flags", experimentalPrefs);
        userProperties.setUserProperty("experimental_flags", null);

        if (Build.VERSION.SDK_INT >= 28) {
            // A missing ActivityManager ends collect with IllegalArgumentException. The preference
            // entries and the crash log line below are then skipped.
            Object systemService = ctx.getSystemService(ActivityManager.class);
            if (systemService == null) {
                throw new IllegalArgumentException("Required value was null.");
            }
            boolean isBackgroundRestricted = ((ActivityManager) systemService).isBackgroundRestricted();
            userProperties.setBooleanProperty("background_restricted", isBackgroundRestricted);
            userProperties.setUserProperty("background_restricted", null);
        }

        // Runs after every fixed property, so an entry here that names an earlier key replaces its
        // value, as user_property_tester does.
        addPreferenceEntries(userProperties);

        if (AppGlobals.didCrash) {
            ((AdBlockEngine) this.logger).log("Crashlytics didCrashOnPreviousExecution: true", null);
        }
    }

    /**
     * First clears each user property named in the unsetProperties preference. Then it copies
     * values named by the dynamicProperties JSON out of one of three SharedPreferences. Finally it
     * sets user_property_tester. Double and Float values skip the wrapper's setters: they are
     * written as strings straight to the crashlytics object of the ReportBuilder taken from
     * crashReporter.
     */
    public final void addPreferenceEntries(FirebaseUserProperties crashReporter) {
        ReportBuilder analytics = crashReporter.analytics;
        AppPreferences2 prefs = AppContainer.INSTANCE.getAppPreferences2();
        String unsetProps = (String) prefs.unsetProperties.getValue(prefs, AppPreferences2.PROPERTIES[45]);

        // Unset properties
        Iterator propertyNamesIterator = StringUtils.splitWords(unsetProps).iterator();
        while (true) {
            StringIterator charIterator = (StringIterator) propertyNamesIterator;
            if (!charIterator.hasNext()) {
                break;
            }
            String propertyName = (String) charIterator.next();
            if (propertyName.length() != 0) {
                crashReporter.setUserProperty(propertyName, null);
            }
        }

        // Dynamic properties
        List dynamicProps;
        // Malformed or non-list JSON raises SerializationException and counts as no entries, so
        // the rest of the method still runs.
        try {
            Json json = CachedFlows.getJson();
            AppPreferences2 prefs2 = AppContainer.INSTANCE.getAppPreferences2();
            String dynamicPropsStr = (String) prefs2.dynamicProperties.getValue(prefs2, AppPreferences2.PROPERTIES[46]);
            Object decoded = json.decodeFromString(BuiltinSerializersKt.ListSerializer(CrashMetadataKey.Companion.serializer()), dynamicPropsStr);
            dynamicProps = (List) decoded;
        } catch (SerializationException e) {
            dynamicProps = CollectionsKt.emptyList();
        }

        for (Object entryObj : (List) dynamicProps) {
            CrashMetadataKey entry = (CrashMetadataKey) entryObj;
            String group = entry.source;
            String key = entry.key;
            Object value;
            PreferencesHolder prefsProvider = this.preferencesProvider;
            // The hashCode switch, with an equals check in each case, picks one of three
            // SharedPreferences files. A source other than prefs_no_backup, prefs_main or
            // prefs_default skips the entry. value is null when the key is absent from the chosen
            // file.
            switch (group.hashCode()) {
                case -1485595855:
                    if (!group.equals("prefs_no_backup")) {
                        continue;
                    }
                    value = ((SharedPreferences) ((PreferencesHolder) prefsProvider).secondaryPreferences.getValue()).getAll().get(key);
                    break;
                case -1076344344:
                    if (!group.equals("prefs_main")) {
                        continue;
                    }
                    value = ((SharedPreferences) ((PreferencesHolder) prefsProvider).defaultPreferences.getValue()).getAll().get(key);
                    break;
                case 1565355954:
                    if (!group.equals("prefs_default")) {
                        continue;
                    }
                    value = ((SharedPreferences) ((PreferencesHolder) prefsProvider).defaultPrefs.getValue()).getAll().get(key);
                    break;
                default:
                    continue;
            }

            // userProperty receives the value as text, passed through truncateTo with 36. A null
            // value stays null.
            String stringKey = entry.userProperty;
            if (stringKey != null) {
                String valStr = value != null ? value.toString() : null;
                String truncated = valStr != null ? StringUtils.truncateTo(36, valStr) : null;
                crashReporter.setUserProperty(stringKey, truncated);
            }

            // customKey is dispatched on the value's runtime type. Other types and null reach the
            // last branch through String.valueOf, so null is stored as "null". For example,
            // Integer 5 goes to setIntProperty and Float 1.5f is written as "1.5".
            String typedKey = entry.customKey;
            if (typedKey != null) {
                if (value instanceof Boolean) {
                    crashReporter.setBooleanProperty(typedKey, (Boolean) value);
                } else if (value instanceof Double) {
                    double dval = ((Number) value).doubleValue();
                    analytics.crashlytics.write(typedKey, Double.toString(dval));
                } else if (value instanceof Float) {
                    float fval = ((Number) value).floatValue();
                    analytics.crashlytics.write(typedKey, Float.toString(fval));
                } else if (value instanceof Integer) {
                    int ival = ((Number) value).intValue();
                    crashReporter.setIntProperty(ival, typedKey);
                } else if (value instanceof Long) {
                    long lval = ((Number) value).longValue();
                    crashReporter.setLongProperty(typedKey, lval);
                } else if (value instanceof String) {
                    crashReporter.setStringProperty(typedKey, (String) value);
                } else {
                    String valStr = String.valueOf(value);
                    crashReporter.setStringProperty(typedKey, valStr);
                }
            }
        }

        // Read last, so the stored choice replaces the "true" set early in collect.
        AppPreferences2 prefs3 = AppContainer.INSTANCE.getAppPreferences2();
        boolean userPropertyTester = (Boolean) prefs3.userPropertyTester.getValue(prefs3, AppPreferences2.PROPERTIES[44]);
        crashReporter.setBooleanProperty("user_property_tester", userPropertyTester);
    }

}
