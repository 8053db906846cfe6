/*
 * Static wrappers over platform APIs that differ by SDK level. Package-manager lookups take flags
 * as int varargs, OR them together, and call the int overload below SDK 33 or the Flags-object
 * overload from 33 on. Other helpers cover back-invoked callbacks, bundle reads, image fences, app
 * locales, power state, the photo picker limit and process listing, where getCurrentProcessInfo
 * builds on getSameUidProcesses. Checked exceptions in some wrappers are rethrown unchanged
 * through sneakyThrow.
 */
package unnamed;

import android.app.Activity;
import android.app.ActivityManager;
import android.app.Application;
import android.app.LocaleManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.content.pm.ServiceInfo;
import android.media.Image;
import android.os.Build;
import android.os.Bundle;
import android.os.LocaleList;
import android.os.Parcelable;
import android.os.PowerManager;
import android.os.ext.SdkExtensions;
import android.provider.MediaStore;
import android.view.accessibility.AccessibilityNodeInfo;
import android.window.OnBackInvokedDispatcher;

import androidx.appcompat.widget.Toolbar;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public abstract class CompatApi {

    public static OnBackInvokedDispatcher findBackDispatcher(Toolbar toolbar) {
        // Toolbar and Activity dispatcher lookups need SDK 33, where OnBackInvokedDispatcher
        // exists; no level check is made here.
        return toolbar.findOnBackInvokedDispatcher();
    }

    public static OnBackInvokedDispatcher getBackInvokedDispatcher(Activity activity) {
        return activity.getOnBackInvokedDispatcher();
    }

    public static boolean isSelectedChildViewSet(PopupListView listView) {
        return listView.isSelectedChildViewEnabled();
    }

    public static void setSelectedChildViewEnabled(PopupListView listView, boolean enabled) {
        listView.setSelectedChildViewEnabled(enabled);
    }

    public static PackageInfo getOwnPackageInfo(PackageManager packageManager, Context context) throws PackageManager.NameNotFoundException {
        // Passes an empty PackageInfoFlags, so only basic package info is returned.
        return packageManager.getPackageInfo(context.getPackageName(), PackageManager.PackageInfoFlags.of(0L));
    }

    /** The own package's basic info by package name (CrashMetadataReporter). */
    public static PackageInfo getOwnPackageInfo(PackageManager packageManager, String packageName) throws PackageManager.NameNotFoundException {
        return packageManager.getPackageInfo(packageName, 0);
    }

    /**
     * Example: flags 1 and 64 become 65, passed as an int below SDK 33 or wrapped in
     * ResolveInfoFlags from 33 on.
     */
    public static final List queryIntentActivitiesCompat(PackageManager packageManager, Intent intent, int... flags) {
        if (Build.VERSION.SDK_INT < 33) {
            return packageManager.queryIntentActivities(intent, orFlags(flags));
        }
        return packageManager.queryIntentActivities(intent, PackageManager.ResolveInfoFlags.of(orFlagsLong(flags)));
    }

    public static final ResolveInfo resolveActivityCompat(PackageManager packageManager, Intent intent, int... flags) {
        if (Build.VERSION.SDK_INT < 33) {
            return packageManager.resolveActivity(intent, orFlags(flags));
        }
        return packageManager.resolveActivity(intent, PackageManager.ResolveInfoFlags.of(orFlagsLong(flags)));
    }

    public static final ActivityInfo getActivityInfoCompat(PackageManager packageManager, ComponentName componentName, int... flags) {
        try {
            if (Build.VERSION.SDK_INT < 33) {
                return packageManager.getActivityInfo(componentName, orFlags(flags));
            }
            return packageManager.getActivityInfo(componentName, PackageManager.ComponentInfoFlags.of(orFlagsLong(flags)));
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    public static final PackageInfo getPackageInfoCompat(PackageManager packageManager, String packageName, int... flags) throws PackageManager.NameNotFoundException {
        if (Build.VERSION.SDK_INT < 33) {
            return packageManager.getPackageInfo(packageName, orFlags(flags));
        }
        return packageManager.getPackageInfo(packageName, PackageManager.PackageInfoFlags.of(orFlagsLong(flags)));
    }

    public static final ServiceInfo getServiceInfoCompat(PackageManager packageManager, ComponentName componentName, int... flags) throws PackageManager.NameNotFoundException {
        if (Build.VERSION.SDK_INT < 33) {
            return packageManager.getServiceInfo(componentName, orFlags(flags));
        }
        return packageManager.getServiceInfo(componentName, PackageManager.ComponentInfoFlags.of(orFlagsLong(flags)));
    }

    public static boolean isPowerSaveActive(PowerManager powerManager) {
        // True when either low-power standby is enabled or the device is in light idle mode.
        return powerManager.isLowPowerStandbyEnabled() || powerManager.isDeviceLightIdleMode();
    }

    public static Object getParcelableCompat(Bundle bundle, String key, Class clazz) {
        return bundle.getParcelable(key, clazz);
    }

    public static Object[] getParcelableArrayCompat(Bundle bundle, String key) {
        // Reads elements as plain Parcelable, so no narrower element type is checked.
        return bundle.getParcelableArray(key, Parcelable.class);
    }

    public static Serializable getSerializableCompat(Bundle bundle, String key, Class clazz) {
        return bundle.getSerializable(key, clazz);
    }

    public static boolean isTextSelectable(AccessibilityNodeInfo node) {
        return node.isTextSelectable();
    }

    public static String getNodeUniqueId(AccessibilityNodeInfo node) {
        return node.getUniqueId();
    }

    public static SyncFenceCompat getFence(Image image) {
        try {
            // Wraps the image's fence; any exception from the platform call is rethrown as is.
            return new SyncFenceCompat(image.getFence());
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    public static void setFence(Image image, SyncFenceCompat releaseFence) {
        try {
            // A null fence, or one whose impl is not PlatformFence, leaves the image untouched.
            if (releaseFence != null) {
                FenceImpl impl = releaseFence.impl;
                if (impl instanceof PlatformFence) {
                    image.setFence(((PlatformFence) impl).fence);
                }
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    public static LocaleList getAppLocales(Object localeManager) {
        // The argument must be a LocaleManager or the cast throws ClassCastException;
        // readAppLocales below does the same read.
        return ((LocaleManager) localeManager).getApplicationLocales();
    }

    public static LocaleList readAppLocales(Object localeManager) {
        return ((LocaleManager) localeManager).getApplicationLocales();
    }

    public static void setAppLocales(Object localeManager, LocaleList localeList) {
        ((LocaleManager) localeManager).setApplicationLocales(localeList);
    }

    /**
     * ORs the flags into a long for the Flags-object overloads; each int is sign-extended, so a
     * negative flag such as Integer.MIN_VALUE also sets the upper 32 bits.
     */
    public static final long orFlagsLong(int[] flags) {
        long result = 0;
        int length = flags.length;
        int index = 0;
        long resultv = result;
        while (index < length) {
            int element = flags[index];
            ++index;
            resultv |= (long) element;
        }
        return resultv;
    }

    /**
     * Int counterpart for the pre-33 overloads; no flags gives 0.
     */
    public static final int orFlags(int[] flags) {
        int result = 0;
        for (int flag : flags) {
            result |= flag;
        }
        return result;
    }

    public static ArrayList getSameUidProcesses(Context context) {
        // The uid and default process name come from the app info and are matched against the
        // running list below.
        int uid = context.getApplicationInfo().uid;
        String selfProcessName = context.getApplicationInfo().processName;
        // A missing or non-ActivityManager service, or a null process list, yields an empty
        // result.
        Object systemService = context.getSystemService("activity");
        ActivityManager activityManager = systemService instanceof ActivityManager ? (ActivityManager) systemService : null;
        List processes = activityManager != null ? activityManager.getRunningAppProcesses() : null;
        ArrayList allProcesses = CollectionConverters.toArrayList(processes != null ? processes : EmptyCollections.EMPTY_LIST);
        ArrayList sameUidProcesses = new ArrayList<>();
        int size = allProcesses.size();
        for (int index = 0; index < size; index++) {
            Object element = allProcesses.get(index);
            // Keeps only processes running under this app's uid.
            if (((ActivityManager.RunningAppProcessInfo) element).uid == uid) {
                sameUidProcesses.add(element);
            }
        }

        ArrayList result = new ArrayList<>(CollectionSizes.sizeOrDefault(sameUidProcesses, 10));
        int sameUidSize = sameUidProcesses.size();
        for (int index = 0; index < sameUidSize; index++) {
            ActivityManager.RunningAppProcessInfo info = (ActivityManager.RunningAppProcessInfo) sameUidProcesses.get(index);
            String name = info.processName;
            int pid = info.pid;
            int importance = info.importance;
            // The entry whose name equals the app's default process name is marked as the main
            // one.
            boolean isMain = name.equals(selfProcessName);
            result.add(new ProcessEntry(name, isMain, pid, importance));
        }

        return result;
    }

    public static ProcessEntry getCurrentProcessInfo(Context context) {
        int myPid = android.os.Process.myPid();
        // Looks for this pid among the same-uid processes first; the list may lack it, for
        // instance when the activity service returns nothing.
        ArrayList processes = getSameUidProcesses(context);
        ProcessEntry current = null;
        int size = processes.size();
        for (int index = 0; index < size; index++) {
            ProcessEntry entry = (ProcessEntry) processes.get(index);
            if (entry.pid == myPid) {
                current = entry;
                break;
            }
        }
        // Fallback when this pid is not listed: above SDK 33 uses Process.myProcessName; on 28 to
        // 33 keeps Application.getProcessName when non-null, since the assignment sits inside the
        // condition; otherwise ProcessNames.currentProcessName, then an empty name. The entry is
        // never marked main and has importance 0.
        if (current == null) {
            int sdk = Build.VERSION.SDK_INT;
            String processName;
            if (sdk > 33) {
                processName = android.os.Process.myProcessName();
            } else if (sdk < 28 || (processName = Application.getProcessName()) == null) {
                processName = ProcessNames.currentProcessName();
                if (processName == null) {
                    processName = "";
                }
            }
            return new ProcessEntry(processName, false, myPid, 0);
        }
        return current;
    }

    public static int getPickImagesMaxLimitCompat() {
        int sdk = Build.VERSION.SDK_INT;
        // Example: SDK 31 with extension level 2 for SDK 30 queries MediaStore, while SDK 29, or
        // SDK 31 at level 1, gets Integer.MAX_VALUE.
        if (sdk < 33 && (sdk < 30 || SdkExtensions.getExtensionVersion(30) < 2)) {
            return Integer.MAX_VALUE;
        }
        return MediaStore.getPickImagesMaxLimit();
    }

    /**
     * Creates the adapter around the delegate and registers it at priority 1000000, above the
     * default priority 0, returning it so the caller can unregister it later.
     */
    public static BackCallbackAdapter registerBackCallbackFor(Object dispatcher, BackPressDelegate delegate) {
        BackCallbackAdapter callback = new BackCallbackAdapter(delegate, (byte) 0);
        ((OnBackInvokedDispatcher) dispatcher).registerOnBackInvokedCallback(1000000, callback);
        return callback;
    }

    /**
     * Re-registers an existing adapter at the same priority as registerBackCallbackFor.
     */
    public static void registerBackCallback(Object dispatcher, BackCallbackAdapter callback) {
        ((OnBackInvokedDispatcher) dispatcher).registerOnBackInvokedCallback(1000000, callback);
    }

    /**
     * Both unregister methods make the same call; the dispatcher must be an
     * OnBackInvokedDispatcher.
     */
    public static void unregisterBackCallback(Object dispatcher, BackCallbackAdapter callback) {
        ((OnBackInvokedDispatcher) dispatcher).unregisterOnBackInvokedCallback(callback);
    }

    public static void unregisterBackCallbackLegacy(Object dispatcher, BackCallbackAdapter callback) {
        ((OnBackInvokedDispatcher) dispatcher).unregisterOnBackInvokedCallback(callback);
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The unchecked cast lets a checked exception pass out of methods that do not declare it;
        // the return type only lets callers write throw.
        throw (T) thrown;
    }
}
