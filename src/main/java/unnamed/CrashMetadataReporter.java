/*
 * Gathers device, WebView, browser, signing, install and preference details and records each one
 * as a Crashlytics custom key, and usually also as an Analytics user property, through a single
 * FirebaseAnalyticsEvent. That event is built from the shared FirebaseAnalytics and
 * FirebaseCrashlytics instances. collectMetadata fills the event in a fixed order and asks
 * Firebase for the installation id and the app instance id. The success listeners for those ids
 * fire later on the main thread. At its end, collectMetadata hands the same event to
 * addPreferenceProperties, which clears stored user-property names and copies preference values
 * picked by a JSON key list. initAnalytics creates the global FirebaseAnalytics under a lock if
 * needed and passes a fresh event to a callback.
 */
package unnamed;

import kotlin.reflect.KProperty;

import androidx.webkit.WebViewCompat;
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

import com.google.android.gms.common.GooglePlayServicesUtilLight;
import com.google.android.gms.common.GoogleApiAvailabilityLight;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskExecutors;
import com.google.firebase.FirebaseApp;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.google.firebase.installations.FirebaseInstallations;

import java.io.IOException;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ArrayBlockingQueue;
import java.util.concurrent.TimeUnit;

import kotlinx.serialization.SerializationException;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.json.Json;
import kotlinx.serialization.modules.SerializersModule;

public final class CrashMetadataReporter implements MetadataReporter {
   public final Context context;
   public final Notifier logger;
   public final AppScope sessionManager;
   /**
    * Both methods cast this to SettingsProviderImpl to reach its SharedPreferences holders, so any
    * other SettingsProvider implementation fails with ClassCastException.
    */
   public final SettingsProvider preferences;
   public boolean crashReported;

   public CrashMetadataReporter(Context context, Notifier logger, AppScope sessionManager, PathSet pathSet, SettingsProvider preferences) {
      super();
      this.context = context;
      this.logger = logger;
      this.sessionManager = sessionManager;
      this.preferences = preferences;
   }

   /**
    * Runs synchronously and returns before the two id tasks finish. If Crashlytics or
    * ActivityManager is missing, the method ends early, and addPreferenceProperties and the crash
    * notice at the bottom are then skipped.
    */
   public final void collectMetadata() throws PackageManager.NameNotFoundException, IOException, NoSuchAlgorithmException {
      FirebaseAnalytics analytics = AppGlobals.getAnalytics();
      FirebaseCrashlytics component = FirebaseCrashlytics.getInstance();
      if (component == null) {
         ErrorUtils.throwNpe("FirebaseCrashlytics component is not present.");
      } else {
         FirebaseAnalyticsEvent analyticsEvent = new FirebaseAnalyticsEvent(analytics, component);
         // The installation id arrives asynchronously. Its listener, an AnalyticsIdLambda of kind
         // 0 wrapping the same event, runs on the main thread only if the task succeeds; nothing
         // is registered for failure.
         Task installationId = FirebaseInstallations.getInstance().getId();
         // This index is used only by the certificate-hashing loop further down, which relies on
         // it still being 0 when that loop starts.
         int index = 0;
         AnalyticsIdLambda idCallback = new AnalyticsIdLambda(analyticsEvent, (byte) 0);
         TaskListenerLambda idListener = new TaskListenerLambda(idCallback, (byte) 22);
         installationId.addOnSuccessListener(TaskExecutors.MAIN_THREAD, idListener);
         FirebaseAnalytics appInstanceAnalytics = AppGlobals.getAnalytics();
         Task appInstanceId;
         // Firebase Analytics runs its app-instance-id lookup (its own executor and error log) inside getAppInstanceId (the inlined block stands in build-tools/library-kinds)
         appInstanceId = appInstanceAnalytics.getAppInstanceId();
         // Same arrangement as the installation id: kind 1 receives the app instance id on the
         // main thread once that task succeeds.
         AnalyticsIdLambda instanceIdCallback = new AnalyticsIdLambda(analyticsEvent, (byte) 1);
         TaskListenerLambda instanceIdListener = new TaskListenerLambda(instanceIdCallback, (byte) 23);
         appInstanceId.addOnSuccessListener(TaskExecutors.MAIN_THREAD, instanceIdListener);
         // Crashlytics is fetched again, and a null result once more skips everything that
         // follows.
         component = FirebaseCrashlytics.getInstance();
         if (component == null) {
            ErrorUtils.throwNpe("FirebaseCrashlytics component is not present.");
         } else {
            // The previous-run crash flag is stored in AppGlobals.didCrash before it is used as a
            // key, because the end of this method reads that global to decide whether to message
            // the logger.
            analyticsEvent.setBooleanKey("did_crash", AppGlobals.didCrash = component.didCrashOnPreviousExecution());
            analyticsEvent.setBooleanKey("webview_missing", StartupState.ready);
            // The tester user property is forced to "true" here. addPreferenceProperties later
            // sets a custom key of the same name from preferences.
            analyticsEvent.setUserProperty("user_property_tester", "true");
            Context context = this.context;
            // setIntKey and setLongKey take the value first and the key second, the reverse order
            // of setStringKey and setBooleanKey. For android_sdk the user property receives null
            // instead of the level.
            analyticsEvent.setIntKey(Build.VERSION.SDK_INT, "android_sdk");
            analyticsEvent.setUserProperty("android_sdk", null);
            int sdkFull = AndroidSdk.getSdkLevel();
            analyticsEvent.setIntKey(sdkFull, "android_sdk_full");
            analyticsEvent.setUserProperty("android_sdk_full", String.valueOf(sdkFull));
            String ID = Build.ID;
            // For each Build string, the raw value becomes the custom key and the user property
            // receives the kind-9 StringWrapper's encodeToString of it. Every later encodeToString
            // call follows the same pairing.
            StringWrapper wrapper = new StringWrapper(ID, (byte) 9);
            analyticsEvent.setStringKey("android_build", ID);
            analyticsEvent.setUserProperty("android_build", wrapper.encodeToString());
            String PRODUCT = Build.PRODUCT;
            wrapper = new StringWrapper(PRODUCT, (byte) 9);
            analyticsEvent.setStringKey("android_product", PRODUCT);
            analyticsEvent.setUserProperty("android_product", wrapper.encodeToString());
            String MANUFACTURER = Build.MANUFACTURER;
            wrapper = new StringWrapper(MANUFACTURER, (byte) 9);
            analyticsEvent.setStringKey("android_manufacturer", MANUFACTURER);
            analyticsEvent.setUserProperty("android_manufacturer", wrapper.encodeToString());
            String MODEL = Build.MODEL;
            wrapper = new StringWrapper(MODEL, (byte) 9);
            analyticsEvent.setStringKey("android_model", MODEL);
            analyticsEvent.setUserProperty("android_model", wrapper.encodeToString());
            String BRAND = Build.BRAND;
            wrapper = new StringWrapper(BRAND, (byte) 9);
            analyticsEvent.setStringKey("android_brand", BRAND);
            analyticsEvent.setUserProperty("android_brand", wrapper.encodeToString());
            String sqliteVersion = SqliteVersion.get();
            // Substituting "unknown" keeps setStringKey and the wrapper from ever receiving null.
            if (sqliteVersion == null) {
               sqliteVersion = "unknown";
            }

            wrapper = new StringWrapper(sqliteVersion, (byte) 9);
            analyticsEvent.setStringKey("sqlite_version", sqliteVersion);
            analyticsEvent.setUserProperty("sqlite_version", wrapper.encodeToString());
            // A null package means no WebView provider was reported, and then none of the four
            // webview_ keys are written.
            PackageInfo webViewPackage = WebViewCompat.getCurrentWebViewPackage(context);
            if (webViewPackage != null) {
               String packageName = webViewPackage.packageName;
               // String.valueOf turns a missing versionName into the four-letter text "null",
               // which is what gets recorded.
               String versionName = String.valueOf(webViewPackage.versionName);
               long versionCode = tg.j(webViewPackage);
               // toIntOrNull returns null for any text that is not a whole number, so major falls
               // back to 0. For example, a versionName of "null" gives major 0.
               Integer parsedMajor = StringsKt.toIntOrNull(ks5.O0(versionName, '.'));
               int major;
               if (parsedMajor != null) {
                  major = parsedMajor;
               } else {
                  major = 0;
               }

               wrapper = new StringWrapper(packageName, (byte) 9);
               analyticsEvent.setStringKey("webview_package", packageName);
               analyticsEvent.setUserProperty("webview_package", wrapper.encodeToString());
               new StringWrapper(versionName, (byte) 9);
               analyticsEvent.setStringKey("webview_version_name", versionName);
               analyticsEvent.setUserProperty("webview_version_name", null);
               new LongWrapper(versionCode);
               analyticsEvent.setLongKey(versionCode, "webview_version_code");
               analyticsEvent.setUserProperty("webview_version_code", null);
               analyticsEvent.setIntKey(major, "webview_version_major");
               analyticsEvent.setUserProperty("webview_version_major", String.valueOf(major));
            }

            // If ActivityManager is unavailable, the call goes to Checks.valueMissing and all
            // remaining keys, the preference copy and the crash notice are skipped.
            Object systemService = context.getSystemService(ActivityManager.class);
            if (systemService == null) {
               Checks.valueMissing("Required value was null.");
            } else {
               ActivityManager activityManager = (ActivityManager) systemService;
               int playServices = GoogleApiAvailabilityLight.getInstance().isGooglePlayServicesAvailable(context, GooglePlayServicesUtilLight.GOOGLE_PLAY_SERVICES_VERSION_CODE);
               // Lists activities for a browsable view intent using flag 131072. Entries whose
               // activityInfo carries no packageName are dropped before the list is turned into
               // text.
               Iterable browsers = CompatApi.queryIntentActivitiesCompat(context.getPackageManager(), IntentType.VIEW_BROWSABLE.createIntent(), 131072);
               ArrayList browserPackages = new ArrayList<>();
               for (ResolveInfo resolveInfo : (Iterable<ResolveInfo>) browsers) {
                  String packageName = resolveInfo.activityInfo.packageName;
                  if (packageName != null) {
                     browserPackages.add(packageName);
                  }
               }

               // The package list passes through vp0.r0 and then vp0.B0, with "," as an argument,
               // to become the browser_apps text.
               String browserApps = vp0.B0(vp0.r0(browserPackages), ",", null, null, null, 62);
               int memoryClass = activityManager.getMemoryClass();
               analyticsEvent.setIntKey(memoryClass, "memory_class");
               analyticsEvent.setUserProperty("memory_class", String.valueOf(memoryClass));
               analyticsEvent.setIntKey(playServices, "play_services");
               analyticsEvent.setUserProperty("play_services", String.valueOf(playServices));
               new StringWrapper(browserApps, (byte) 9);
               analyticsEvent.setStringKey("browser_apps", browserApps);
               analyticsEvent.setUserProperty("browser_apps", null);
               // The resource Configuration's toString is recorded whole as one string.
               String configuration = context.getResources().getConfiguration().toString();
               new StringWrapper(configuration, (byte) 9);
               analyticsEvent.setStringKey("configuration", configuration);
               analyticsEvent.setUserProperty("configuration", null);
               // appPackage supplies the install time, update time and split names used below.
               PackageInfo appPackage = CompatApi.getOwnPackageInfo(context.getPackageManager(), context.getPackageName());
               Iterable signatures = tg.u(context.getPackageManager(), context.getPackageName());
               // collectionSizeOrDefault returns the real size for a Collection and 10 otherwise;
               // the value is only used to presize the list.
               int signatureCount = CollectionsKt.collectionSizeOrDefault(signatures, 10);
               ArrayList certificateBytes = new ArrayList<>(signatureCount);
               for (Signature signature : (Iterable<Signature>) signatures) {
                  certificateBytes.add(signature.toByteArray());
               }

               // SHA-256 digest of each signing certificate
               int certificateCount = CollectionsKt.collectionSizeOrDefault(certificateBytes, 10);
               ArrayList certificateHashes = new ArrayList<>(certificateCount);
               int size = certificateBytes.size();
               // Each certificate gets a fresh SHA-256 MessageDigest, so no digest state carries
               // over between signatures. Each 32-byte digest is turned into text by jm.i0 with a
               // kind-19 ByteFormatLambda. NoSuchAlgorithmException propagates through the
               // method's throws clause.
               while (index < size) {
                  Object item = certificateBytes.get(index);
                  index++;
                  byte[] bytes = (byte[]) item;
                  certificateHashes.add(jm.i0(MessageDigest.getInstance("SHA-256").digest(bytes), "", new ByteFormatLambda((byte) 19), 30));
               }

               // The per-signature hash texts are combined by vp0.B0, with "," as an argument,
               // into the certificate_hash value.
               String certificateHash = vp0.B0(certificateHashes, ",", null, null, null, 62);
               wrapper = new StringWrapper(certificateHash, (byte) 9);
               analyticsEvent.setStringKey("certificate_hash", certificateHash);
               analyticsEvent.setUserProperty("certificate_hash", wrapper.encodeToString());
               // firstInstallTime and lastUpdateTime are milliseconds since the epoch. Their user
               // properties receive null; only the custom keys hold the numbers.
               long firstInstallTime = appPackage.firstInstallTime;
               new LongWrapper(firstInstallTime);
               analyticsEvent.setLongKey(firstInstallTime, "install_time");
               analyticsEvent.setUserProperty("install_time", null);
               long lastUpdateTime = appPackage.lastUpdateTime;
               new LongWrapper(lastUpdateTime);
               analyticsEvent.setLongKey(lastUpdateTime, "update_time");
               analyticsEvent.setUserProperty("update_time", null);

               List splitNameList;
               try {
                  // When splitNames is null, the catch substitutes CollectionsKt.emptyList() instead of failing.
                  splitNameList = jm.l0(appPackage.splitNames);
               } catch (NullPointerException e) {
                  splitNameList = CollectionsKt.emptyList();
               }

               // The list's toString is recorded; an app with no splits gives "[]".
               String splitNames = splitNameList.toString();
               new StringWrapper(splitNames, (byte) 9);
               analyticsEvent.setStringKey("split_names", splitNames);
               analyticsEvent.setUserProperty("split_names", null);
               // getInstallSourceInfo exists only from API 30, so older versions use
               // getInstallerPackageName, which throws IllegalArgumentException for a package that
               // is not installed. In either branch, an unknown installer is recorded as the text
               // "null".
               if (Build.VERSION.SDK_INT < 30) {
                  String packageInstaller = null;
                  try {
                     packageInstaller = context.getPackageManager().getInstallerPackageName(context.getPackageName());
                  } catch (IllegalArgumentException e) {
                     // installer stays unknown
                  }

                  String installing = String.valueOf(packageInstaller);
                  wrapper = new StringWrapper(installing, (byte) 9);
                  analyticsEvent.setStringKey("package_installing", installing);
                  analyticsEvent.setUserProperty("package_installing", wrapper.encodeToString());
               } else {
                  InstallSourceInfo sourceInfo = null;
                  try {
                     sourceInfo = context.getPackageManager().getInstallSourceInfo(context.getPackageName());
                  } catch (PackageManager.NameNotFoundException e) {
                     // source info stays unknown
                  }

                  // The initiating, originating and installing names each become "null" when
                  // sourceInfo could not be read.
                  String initiating = String.valueOf(sourceInfo != null ? sourceInfo.getInitiatingPackageName() : null);
                  new StringWrapper(initiating, (byte) 9);
                  analyticsEvent.setStringKey("package_initiating", initiating);
                  analyticsEvent.setUserProperty("package_initiating", null);
                  String originatingStr = String.valueOf(sourceInfo != null ? sourceInfo.getOriginatingPackageName() : null);
                  new StringWrapper(originatingStr, (byte) 9);
                  analyticsEvent.setStringKey("package_originating", originatingStr);
                  analyticsEvent.setUserProperty("package_originating", null);
                  String installingStr = String.valueOf(sourceInfo != null ? sourceInfo.getInstallingPackageName() : null);
                  wrapper = new StringWrapper(installingStr, (byte) 9);
                  // package_installing is written in both branches, so the key exists on every
                  // Android version.
                  analyticsEvent.setStringKey("package_installing", installingStr);
                  analyticsEvent.setUserProperty("package_installing", wrapper.encodeToString());
                  int sdkInt = Build.VERSION.SDK_INT;
                  // getPackageSource requires API 33. The value -1 marks that sourceInfo was
                  // missing rather than any source the system reports.
                  if (sdkInt >= 33) {
                     int packageSource;
                     if (sourceInfo != null) {
                        packageSource = sourceInfo.getPackageSource();
                     } else {
                        packageSource = -1;
                     }

                     analyticsEvent.setIntKey(packageSource, "package_source");
                     analyticsEvent.setUserProperty("package_source", String.valueOf(packageSource));
                  }

                  // getUpdateOwnerPackageName requires API 34, so package_update_owner is absent
                  // below that level.
                  if (sdkInt >= 34) {
                     String updateOwnerStr = String.valueOf(sourceInfo != null ? sourceInfo.getUpdateOwnerPackageName() : null);
                     new StringWrapper(updateOwnerStr, (byte) 9);
                     analyticsEvent.setStringKey("package_update_owner", updateOwnerStr);
                     analyticsEvent.setUserProperty("package_update_owner", null);
                  }
               }

               AppContainer appContext = AppContainer.INSTANCE;
               // Each getValue receives the KProperty belonging to its delegate; indexes 2 and 3
               // of AppPrefs.PROPERTIES pair with installVersion and previousVersion.
               long appInitial = appContext.getAppPrefs().getInitialVersion();
               AppPrefs installPrefs = appContext.getAppPrefs();
               PreferenceDelegate installDelegate = installPrefs.installVersion;
               KProperty[] properties = AppPrefs.PROPERTIES;
               long appInstall = ((Number) installDelegate.getValue(installPrefs, properties[2])).longValue();
               AppPrefs previousPrefs = appContext.getAppPrefs();
               long appPrevious = ((Number) previousPrefs.previousVersion.getValue(previousPrefs, properties[3])).longValue();
               // The experimental preferences map is dumped with its own toString; a single entry
               // flag set to true prints "{flag=true}".
               String prefsDump = ((SharedPreferences) ((SettingsProviderImpl) this.preferences).experimentalPrefs.getValue()).getAll().toString();
               new LongWrapper(appInitial);
               analyticsEvent.setLongKey(appInitial, "initial_version");
               analyticsEvent.setUserProperty("initial_version", String.valueOf(appInitial));
               new LongWrapper(appInstall);
               analyticsEvent.setLongKey(appInstall, "install_version");
               analyticsEvent.setUserProperty("install_version", String.valueOf(appInstall));
               new LongWrapper(appPrevious);
               analyticsEvent.setLongKey(appPrevious, "previous_version");
               analyticsEvent.setUserProperty("previous_version", null);
               // A null AppGlobals.processName is recorded as "null".
               String processName = String.valueOf(AppGlobals.processName);
               new StringWrapper(processName, (byte) 9);
               analyticsEvent.setStringKey("process_name", processName);
               analyticsEvent.setUserProperty("process_name", null);
               // init_time is the wall-clock time in milliseconds at which this method runs, taken
               // just before the flags dump.
               long initTime = System.currentTimeMillis();
               new LongWrapper(initTime);
               analyticsEvent.setLongKey(initTime, "init_time");
               analyticsEvent.setUserProperty("init_time", null);
               new StringWrapper(prefsDump, (byte) 9);
               analyticsEvent.setStringKey("experimental_flags", prefsDump);
               analyticsEvent.setUserProperty("experimental_flags", null);
               // isBackgroundRestricted requires API 28. A missing ActivityManager here returns at
               // once, skipping addPreferenceProperties and the crash notice.
               if (Build.VERSION.SDK_INT >= 28) {
                  Object restrictionService = context.getSystemService(ActivityManager.class);
                  if (restrictionService == null) {
                     Checks.valueMissing("Required value was null.");
                     return;
                  }

                  analyticsEvent.setBooleanKey("background_restricted", ((ActivityManager) restrictionService).isBackgroundRestricted());
                  analyticsEvent.setUserProperty("background_restricted", null);
               }

               // Runs after every fixed key has been set, so any preference-chosen key with the
               // same name is written later than the fixed one.
               this.addPreferenceProperties(analyticsEvent);
               // Reads the flag stored at the start of this method, so the logger is messaged only
               // when the previous run crashed.
               if (AppGlobals.didCrash) {
                  Notifier.sendMessage(this.logger, "Crashlytics didCrashOnPreviousExecution: true");
               }

            }
         }
      }
   }

   /**
    * Works in three steps on the given event: it clears the listed user properties, copies the
    * preference values named by the JSON key list, and finally sets the tester flag. The Double
    * and Float branches use the event's own crashlytics instance directly.
    */
   public final void addPreferenceProperties(FirebaseAnalyticsEvent analyticsEvent) {
      FirebaseCrashlytics crashlytics = analyticsEvent.crashlytics;
      AppPrefs prefs = AppContainer.INSTANCE.getAppPrefs();
      // The cleared-property list is the AppPrefs delegate at PROPERTIES index 46.
      String clearedKeys = (String) prefs.clearedUserProperties.getValue(prefs, AppPrefs.PROPERTIES[46]);
      // Clears the user properties listed in the stored key list
      StringTokenIterator keys = new StringTokenIterator(clearedKeys);
      while (keys.hasNext()) {
         String clearedKey = (String) keys.next();
         // Empty tokens are skipped, so setUserProperty never receives an empty property name.
         if (clearedKey.length() != 0) {
            analyticsEvent.setUserProperty(clearedKey, null);
         }
      }

      List metadataKeys;
      try {
         Json json = JsonDefaults.getJson();
         AppPrefs keyPrefs = AppContainer.INSTANCE.getAppPrefs();
         // The metadata key list is the AppPrefs delegate at PROPERTIES index 47. It is decoded as
         // a JSON list of CrashMetadataKey, and only SerializationException is caught.
         String encodedKeys = (String) keyPrefs.metadataKeys.getValue(keyPrefs, AppPrefs.PROPERTIES[47]);
         SerializersModule module = json.getSerializersModule();
         // A stored key list that fails to parse falls back to CollectionsKt.emptyList() instead of aborting.
         metadataKeys = (List) json.decodeFromString(BuiltinSerializersKt.ListSerializer(CrashMetadataKey.Companion.serializer()), encodedKeys);
      } catch (SerializationException e) {
         metadataKeys = CollectionsKt.emptyList();
      }

      // Copies selected preference values into user properties and custom keys
      for (CrashMetadataKey metadataKey : (List<CrashMetadataKey>) metadataKeys) {
         String source = metadataKey.source;
         String key = metadataKey.key;
         SettingsProvider provider = this.preferences;
         Object saved;
         // The hash code picks a candidate source name and equals confirms it. Any other source
         // text takes a continue, which skips the whole entry, so neither its user property nor
         // its custom key is written.
         switch (source.hashCode()) {
            case -1485595855:
               if (!source.equals("prefs_no_backup")) {
                  continue;
               }
               // A key that is absent from the chosen preference file leaves saved as null.
               saved = ((SharedPreferences) ((SettingsProviderImpl) provider).noBackupPrefs.getValue()).getAll().get(key);
               break;
            case -1076344344:
               if (!source.equals("prefs_main")) {
                  continue;
               }
               saved = ((SharedPreferences) ((SettingsProviderImpl) provider).mainPrefs.getValue()).getAll().get(key);
               break;
            case 1565355954:
               if (!source.equals("prefs_default")) {
                  continue;
               }
               saved = ((SharedPreferences) ((SettingsProviderImpl) provider).defaultPrefs.getValue()).getAll().get(key);
               break;
            default:
               continue;
         }

         String userProperty = metadataKey.userProperty;
         if (userProperty != null) {
            String savedText;
            String valueText;
            // A missing or null value clears nothing by itself here; it passes null as the
            // property value. Otherwise the text goes through ks5.Q0 with 36.
            if (saved != null && (savedText = saved.toString()) != null) {
               valueText = ks5.Q0(36, savedText);
            } else {
               valueText = null;
            }

            analyticsEvent.setUserProperty(userProperty, valueText);
         }

         String customKey = metadataKey.customKey;
         if (customKey != null) {
            // The runtime type of the stored value picks the setter. Double and Float bypass the
            // event and reach crashlytics.setCustomKey as text, so 1.5f becomes "1.5". A null
            // value falls to the last branch and is stored as "null".
            if (saved instanceof Boolean) {
               analyticsEvent.setBooleanKey(customKey, (Boolean) saved);
            } else if (saved instanceof Double) {
               double doubleValue = ((Number) saved).doubleValue();
               crashlytics.setCustomKey(customKey, Double.toString(doubleValue));
            } else if (saved instanceof Float) {
               float floatValue = ((Number) saved).floatValue();
               crashlytics.setCustomKey(customKey, Float.toString(floatValue));
            } else if (saved instanceof Integer) {
               analyticsEvent.setIntKey(((Number) saved).intValue(), customKey);
            } else if (saved instanceof Long) {
               analyticsEvent.setLongKey(((Number) saved).longValue(), customKey);
            } else if (saved instanceof String) {
               analyticsEvent.setStringKey(customKey, (String) saved);
            } else {
               analyticsEvent.setStringKey(customKey, String.valueOf(saved));
            }
         }
      }

      AppPrefs testerPrefs = AppContainer.INSTANCE.getAppPrefs();
      // The tester flag is the AppPrefs delegate at PROPERTIES index 45.
      analyticsEvent.setBooleanKey("user_property_tester", (Boolean) testerPrefs.userPropertyTester.getValue(testerPrefs, AppPrefs.PROPERTIES[45]));
   }

   public final void initAnalytics(rk2 callback) {
      // The outer check avoids taking the lock once the instance exists. The inner check stops two
      // threads that both saw null from each creating an instance.
      if (AppGlobals.analytics == null) {
         synchronized (AppGlobals.analyticsLock) {
            if (AppGlobals.analytics == null) {
               com.google.firebase.StandInApp app = com.google.firebase.StandInApp.getInstance();
               AppGlobals.analytics = FirebaseAnalytics.getInstance(app.getApplicationContext());
            }
         }
      }

      FirebaseAnalytics analytics = AppGlobals.analytics;
      FirebaseCrashlytics component = FirebaseCrashlytics.getInstance();
      // If Crashlytics is missing, the callback is never invoked.
      if (component == null) {
         ErrorUtils.throwNpe("FirebaseCrashlytics component is not present.");
      } else {
         callback.k(new FirebaseAnalyticsEvent(analytics, component));
      }
   }
}
