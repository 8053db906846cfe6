/*
 * Supplies this process's identity: a package name and a version name held in ExtraProperty
 * wrappers around ProcessValueSupplier, and a device-info string from a DeviceInfoSource.
 * withPidHeader adds one entry to a map, keyed by package name and holding a PidHeader with the
 * current process id and that device-info string.
 */
package unnamed;

import android.content.Context;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

public final class ProcessIdentityProvider {
    public final int pid;
    public final Context context;
    public boolean initialized;
    public final ExtraProperty packageName;
    public final ExtraProperty versionName;
    public final ExtraProperty deviceInfo;

    public ProcessIdentityProvider(Context context, DeviceInfoSource deviceInfoSource) {
        this.context = context;
        this.packageName = new ExtraProperty(new ProcessValueSupplier(this, (byte) 0));
        // The pid is captured once here, while withPidHeader calls myPid again on each use.
        this.pid = android.os.Process.myPid();
        this.deviceInfo = new ExtraProperty(new SwitchProvider(deviceInfoSource, (byte) 2));
        this.versionName = new ExtraProperty(new ProcessValueSupplier(this, (byte) 1));
    }

    public final String getPackageName() {
        return (String) this.packageName.getValue();
    }

    public final Map withPidHeader(Map map) {
        if (map == null) {
            // A null map yields an immutable single-entry map holding only the new header.
            return Collections.singletonMap(getPackageName(), new PidHeader(android.os.Process.myPid(), (String) this.deviceInfo.getValue()));
        }
        // The input is copied so it is not modified. LinkedHashMap keeps insertion order, and put
        // replaces any entry already under the package-name key; e.g. {a=x} with package p gives
        // {a=x, p=header}.
        LinkedHashMap linkedHashMap = new LinkedHashMap(map);
        linkedHashMap.put(getPackageName(), new PidHeader(android.os.Process.myPid(), (String) this.deviceInfo.getValue()));
        // toMap returns a read-only map rather than the mutable copy.
        return kotlin.collections.MapsKt.toMap(linkedHashMap);
    }
}
