/*
 * Static helpers around Android platform APIs, several of which pick between newer and older
 * signatures by SDK level. The flag-taking package manager wrappers OR their varargs flags
 * together, into a long wrapped in the typed flags objects on API 33 and above, and into an int
 * below that. The process helpers read the running app processes, keep those with this app's uid
 * and map them to ProcessInfo; getCurrentProcess searches that list by pid before falling back to
 * a name lookup. The remaining wrappers call API 33 methods directly without a version check, so
 * callers must only reach them where those APIs exist.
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
import android.os.Build;
import android.os.Bundle;
import android.os.LocaleList;
import android.os.ext.SdkExtensions;
import android.provider.MediaStore;
import android.view.accessibility.AccessibilityNodeInfo;
import android.window.OnBackInvokedCallback;
import android.window.OnBackInvokedDispatcher;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public abstract class PlatformCompatKt {
    /**
     * Flags combine by OR, so passing 1 and 4 queries with 5, and passing no flags queries with 0.
     */
    public static final ActivityInfo getActivityInfo(PackageManager packageManager, ComponentName componentName, int... flags) {
        try {
            RuntimeChecks.checkNotNullParameter(componentName, "componentName");
            if (Build.VERSION.SDK_INT >= 33) {
                long i2 = 0L;
                for (int i3 : flags) {
                    i2 |= (long) i3;
                }
                ActivityInfo activityInfo = packageManager.getActivityInfo(componentName, PackageManager.ComponentInfoFlags.of(i2));
                RuntimeChecks.checkNotNull(activityInfo);
                return activityInfo;
            }
            int i4 = 0;
            for (int i5 : flags) {
                i4 |= i5;
            }
            ActivityInfo activityInfo2 = packageManager.getActivityInfo(componentName, i4);
            RuntimeChecks.checkNotNull(activityInfo2);
            return activityInfo2;
        } catch (Throwable th) {
            // Every failure, including the checked NameNotFoundException, is rethrown unchanged
            // even though this method declares no exceptions.
            throw rethrow(th);
        }
    }

    /**
     * The last ProcessInfo argument is true only for the process whose name equals the
     * application's processName.
     */
    public static ArrayList getAppProcesses(Context context) {
        List runningAppProcesses;
        RuntimeChecks.checkNotNullParameter(context, "context");
        int i = context.getApplicationInfo().uid;
        String str = context.getApplicationInfo().processName;
        Object systemService = context.getSystemService("activity");
        // A missing service, or one of an unexpected type, becomes null so that the method returns
        // an empty list instead of failing.
        if (!(systemService instanceof ActivityManager)) {
            systemService = null;
        }
        ActivityManager activityManager = (ActivityManager) systemService;
        // A null process list from the manager falls back to the same empty list.
        if (activityManager == null || (runningAppProcesses = activityManager.getRunningAppProcesses()) == null) {
            runningAppProcesses = EmptyListHolder.INSTANCE;
        }
        List mutableList = CollectionUtils.toMutableList(runningAppProcesses);
        ArrayList arrayList = new ArrayList();
        for (Object obj : mutableList) {
            if (((ActivityManager.RunningAppProcessInfo) obj).uid == i) {
                arrayList.add(obj);
            }
        }
        ArrayList arrayList2 = new ArrayList(CollectionUtils2.sizeOrDefault(arrayList, 10));
        Iterator it = arrayList.iterator();
        while (it.hasNext()) {
            ActivityManager.RunningAppProcessInfo runningAppProcessInfo = (ActivityManager.RunningAppProcessInfo) it.next();
            String str2 = runningAppProcessInfo.processName;
            RuntimeChecks.checkNotNullExpressionValue(str2, "processName");
            arrayList2.add(new ProcessInfo(runningAppProcessInfo.pid, runningAppProcessInfo.importance, str2, RuntimeChecks.areEqual(runningAppProcessInfo.processName, str)));
        }
        return arrayList2;
    }

    public static int getPickImagesMaxLimit() {
        // The picker limit API exists on API 33, or on API 30 and above with SDK extension level 2
        // or higher; everywhere else the method returns Integer.MAX_VALUE.
        if (Build.VERSION.SDK_INT >= 33 || (Build.VERSION.SDK_INT >= 30 && SdkExtensions.getExtensionVersion(30) >= 2)) {
            return MediaStore.getPickImagesMaxLimit();
        }
        return Integer.MAX_VALUE;
    }

    /**
     * The method first looks for this pid among the app processes. If the pid is not there, it
     * builds a ProcessInfo with importance 0 and the last flag false, taking the name from the
     * best source for the SDK level.
     */
    public static ProcessInfo getCurrentProcess(Context context) {
        String myProcessName;
        ProcessInfo currentProcess;
        RuntimeChecks.checkNotNullParameter(context, "context");
        int myPid = android.os.Process.myPid();
        Iterator it = getAppProcesses(context).iterator();
        while (true) {
            if (it.hasNext()) {
                Object next = it.next();
                if (((ProcessInfo) next).pid == myPid) {
                    currentProcess = (ProcessInfo) next;
                    break;
                }
            } else {
                currentProcess = null;
                break;
            }
        }
        if (currentProcess != null) {
            return currentProcess;
        }
        // Above API 33 Process.myProcessName is used. From 28 to 33 Application.getProcessName is
        // used, and below 28, or when that returns null, ProcessNames is used, with an empty
        // string when it also returns null.
        if (Build.VERSION.SDK_INT > 33) {
            myProcessName = android.os.Process.myProcessName();
            RuntimeChecks.checkNotNullExpressionValue(myProcessName, "myProcessName(...)");
        } else if (Build.VERSION.SDK_INT < 28 || (myProcessName = Application.getProcessName()) == null) {
            String currentProcessName = ProcessNames.getCurrentProcessName();
            myProcessName = currentProcessName == null ? "" : currentProcessName;
        }
        return new ProcessInfo(myPid, 0, myProcessName, false);
    }

    /**
     * There is no version check here; getOnBackInvokedDispatcher needs API 33.
     */
    public static OnBackInvokedDispatcher getOnBackInvokedDispatcher2(Activity activity) {
        OnBackInvokedDispatcher onBackInvokedDispatcher = activity.getOnBackInvokedDispatcher();
        RuntimeChecks.checkNotNullExpressionValue(onBackInvokedDispatcher, "getOnBackInvokedDispatcher(...)");
        return onBackInvokedDispatcher;
    }

    /**
     * Uses the API 33 flags object with no flags and has no version check.
     */
    public static PackageInfo getOwnPackageInfo(PackageManager packageManager, Context context) throws PackageManager.NameNotFoundException {
        return packageManager.getPackageInfo(context.getPackageName(), PackageManager.PackageInfoFlags.of(0L));
    }

    /**
     * Flags are folded the same way as in getActivityInfo, but NameNotFoundException is declared
     * to callers instead of being rethrown.
     */
    public static final PackageInfo getPackageInfo(PackageManager packageManager, String packageName, int... flags) throws PackageManager.NameNotFoundException {
        if (Build.VERSION.SDK_INT >= 33) {
            long i = 0L;
            for (int i2 : flags) {
                i |= (long) i2;
            }
            PackageInfo packageInfo = packageManager.getPackageInfo(packageName, PackageManager.PackageInfoFlags.of(i));
            RuntimeChecks.checkNotNull(packageInfo);
            return packageInfo;
        }
        int i3 = 0;
        for (int i4 : flags) {
            i3 |= i4;
        }
        PackageInfo packageInfo2 = packageManager.getPackageInfo(packageName, i3);
        RuntimeChecks.checkNotNull(packageInfo2);
        return packageInfo2;
    }

    /**
     * These typed Bundle lookups, which take the expected class, exist only from API 33.
     */
    public static Object getParcelable(Bundle bundle, String str, Class cls) {
        return bundle.getParcelable(str, cls);
    }

    public static Serializable getSerializable(Bundle bundle, String str, Class cls) {
        return bundle.getSerializable(str, cls);
    }

    /**
     * getUniqueId and isTextSelectable both exist only from API 33, and neither wrapper checks the
     * level.
     */
    public static String getUniqueId(AccessibilityNodeInfo accessibilityNodeInfo) {
        String uniqueId;
        uniqueId = accessibilityNodeInfo.getUniqueId();
        return uniqueId;
    }

    public static boolean isTextSelectable(AccessibilityNodeInfo accessibilityNodeInfo) {
        boolean isTextSelectable;
        isTextSelectable = accessibilityNodeInfo.isTextSelectable();
        return isTextSelectable;
    }

    /**
     * The argument must be a LocaleManager; any other object fails the cast.
     */
    public static LocaleList getApplicationLocales2(Object obj) {
        LocaleList applicationLocales;
        applicationLocales = ((LocaleManager) obj).getApplicationLocales();
        return applicationLocales;
    }

    /**
     * Flags are folded as in the other wrappers, and a null result list is rejected.
     */
    public static final List queryIntentActivities(PackageManager packageManager, Intent intent, int... flags) {
        RuntimeChecks.checkNotNullParameter(intent, "intent");
        if (Build.VERSION.SDK_INT >= 33) {
            long i = 0L;
            for (int i2 : flags) {
                i |= (long) i2;
            }
            List<ResolveInfo> queryIntentActivities = packageManager.queryIntentActivities(intent, PackageManager.ResolveInfoFlags.of(i));
            RuntimeChecks.checkNotNull(queryIntentActivities);
            return queryIntentActivities;
        }
        int i3 = 0;
        for (int i4 : flags) {
            i3 |= i4;
        }
        List<ResolveInfo> queryIntentActivities2 = packageManager.queryIntentActivities(intent, i3);
        RuntimeChecks.checkNotNull(queryIntentActivities2);
        return queryIntentActivities2;
    }

    /**
     * Registers at priority 0, the platform's default priority; the dispatcher and callback must
     * have the platform types or the casts fail.
     */
    public static void registerBackCallback(Object obj, Object obj2) {
        RuntimeChecks.checkNotNullParameter(obj, "dispatcher");
        RuntimeChecks.checkNotNullParameter(obj2, "callback");
        ((OnBackInvokedDispatcher) obj).registerOnBackInvokedCallback(0, (OnBackInvokedCallback) obj2);
    }

    /**
     * Unlike the other wrappers, this one does not null-check its result, so the null that
     * resolveActivity returns when nothing matches reaches the caller.
     */
    public static final ResolveInfo resolveActivity(PackageManager packageManager, Intent intent, int... flags) {
        if (Build.VERSION.SDK_INT >= 33) {
            long i = 0L;
            for (int i2 : flags) {
                i |= (long) i2;
            }
            return packageManager.resolveActivity(intent, PackageManager.ResolveInfoFlags.of(i));
        }
        int i3 = 0;
        for (int i4 : flags) {
            i3 |= i4;
        }
        return packageManager.resolveActivity(intent, i3);
    }

    /**
     * Removes a callback that was added through registerBackCallback.
     */
    public static void unregisterBackCallback(Object obj, Object obj2) {
        RuntimeChecks.checkNotNullParameter(obj, "dispatcher");
        RuntimeChecks.checkNotNullParameter(obj2, "callback");
        ((OnBackInvokedDispatcher) obj).unregisterOnBackInvokedCallback((OnBackInvokedCallback) obj2);
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable th) throws T {
        // Type erasure makes the cast to T have no effect at run time, so the original throwable
        // propagates unchanged; the RuntimeException return type only lets callers write throw.
        throw (T) th;
    }
}
