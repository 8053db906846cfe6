/*
 * Value object that pairs an app id and Android app details with the device model and OS release.
 * The device fields are not stored; the constructor, equals, hashCode and toString each read them
 * from Build, so every instance in a process shares them.
 */
package unnamed;

import android.os.Build;
import kotlin.jvm.internal.Intrinsics;

public final class ApplicationInfo2 {
    public final String appId;
    public final AndroidAppInfo androidAppInfo;

    /**
     * Model and release are read here only to be null-checked, so construction throws if appId,
     * Build.MODEL or Build.VERSION.RELEASE is null.
     */
    public ApplicationInfo2(final String appId, final AndroidAppInfo androidAppInfo) {
        final String model = Build.MODEL;
        final String release = Build.VERSION.RELEASE;
        Intrinsics.checkNotNullParameter(appId, "appId");
        Intrinsics.checkNotNullParameter(model, "deviceModel");
        Intrinsics.checkNotNullParameter(release, "osVersion");
        this.appId = appId;
        this.androidAppInfo = androidAppInfo;
    }

    public boolean equals(final Object o) {
        if (this == o) return true;
        if (!(o instanceof ApplicationInfo2)) return false;
        final boolean areEqual = Intrinsics.areEqual(this.appId, ((ApplicationInfo2) o).appId);
        if (!areEqual) return false;
        final String model = Build.MODEL;
        if (!(Intrinsics.areEqual(model, model))) return false;
        final String release = Build.VERSION.RELEASE;
        if (!(Intrinsics.areEqual(release, release))) return false;
        if (!this.androidAppInfo.equals(((ApplicationInfo2) o).androidAppInfo)) return false;
        return true;
    }

    public int hashCode() {
        // Folds appId, model, a fixed constant and release into one 31-based polynomial, then adds
        // the production log environment and androidAppInfo, so instances that are equal under
        // equals hash alike.
        final int hash = HashCodes.mixString(((Build.MODEL.hashCode() + (this.appId.hashCode() * 31)) * 31 + 48517562) * 31, 31, Build.VERSION.RELEASE);
        return (LogEnvironment.LOG_ENVIRONMENT_PROD.hashCode() + hash) * 31 + this.androidAppInfo.hashCode();
    }

    @Override
    public String toString() {
        // Prints the live Build values and the fixed production log environment, not stored
        // fields.
        return "ApplicationInfo(appId=" + this.appId + ", deviceModel=" + Build.MODEL + ", sessionSdkVersion=3.0.3, osVersion=" + Build.VERSION.RELEASE + ", logEnvironment=" + LogEnvironment.LOG_ENVIRONMENT_PROD + ", androidAppInfo=" + this.androidAppInfo + ')';
    }
}
