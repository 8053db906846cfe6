/*
 * Tracks, as a Boolean state flow that starts at true, whether the device has a validated internet
 * connection. updateValidatedState works out the flag from a network's capabilities, writes it
 * only when it changes, and logs the change when AppSettings has logging enabled. A static table
 * maps NetworkCapabilities transport constants to readable names, and it adds the newer transports
 * only on platform levels that define them. count reads the same flow that updateValidatedState
 * writes.
 */
package unnamed;

import kotlinx.coroutines.flow.StateFlowKt;
import kotlinx.coroutines.flow.MutableStateFlow;
import android.content.Context;
import android.net.Network;
import android.net.NetworkCapabilities;
import android.os.Build;
import android.os.ext.SdkExtensions;

public final class ConnectivityMonitor implements Config {
    public static final TransportNameMap transportNames;
    public final Context context;
    public final FileLogger logger;
    /**
     * Starts as TRUE, so the first update that finds no validated internet is a change and gets
     * written and logged.
     */
    public final MutableStateFlow validated;
    public final LazyMatrix validatedFlow;
    public boolean callbackRegistered;

    public ConnectivityMonitor(Context context, FileLogger logger) {
        this.context = context;
        this.logger = logger;
        this.validated = StateFlowKt.MutableStateFlow(Boolean.TRUE);
        ProviderFactory3 factory = new ProviderFactory3(this, (byte) 28);
        this.validatedFlow = new LazyMatrix(factory);
    }

    public final void updateValidatedState(Network network, NetworkCapabilities capabilities) {
        boolean hasInternet;
        // A network counts as connected only when it has both INTERNET and VALIDATED. Null
        // capabilities count as disconnected.
        if (capabilities != null
                && capabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
                && capabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED)) {
            hasInternet = true;
        } else {
            hasInternet = false;
        }
        MutableStateFlow flow = this.validated;
        // Returns early when the state is unchanged, so repeated calls with the same result
        // neither set the flow again nor write another log line.
        if (((Boolean) flow.getValue()).booleanValue() == hasInternet) return;

        flow.setValue(hasInternet);
        if (AppSettings.current.logging().isEnabled()) {
            // The network object is put into the message through its string form. The message is
            // built only when logging is enabled.
            String message = hasInternet
                    ? "[conn] Connected to a validated internet (netId=" + network + ")"
                    : "[conn] Disconnected from the validated internet (netId=" + network + ")";
            FileLogger.log(this.logger, message);
        }
    }

    static {
        TransportNameMap names = new TransportNameMap();
        names.put(NetworkCapabilities.TRANSPORT_CELLULAR, "CELLULAR");
        names.put(NetworkCapabilities.TRANSPORT_WIFI, "WIFI");
        names.put(NetworkCapabilities.TRANSPORT_BLUETOOTH, "BLUETOOTH");
        names.put(NetworkCapabilities.TRANSPORT_ETHERNET, "ETHERNET");
        names.put(NetworkCapabilities.TRANSPORT_VPN, "VPN");
        names.put(NetworkCapabilities.TRANSPORT_WIFI_AWARE, "WIFI_AWARE");
        // Transports are added only when the running platform defines them: LOWPAN from API 27 and
        // USB from API 31. THREAD and SATELLITE also need API 30, plus extension 34 at version 7
        // or 12.
        if (Build.VERSION.SDK_INT >= 27) names.put(NetworkCapabilities.TRANSPORT_LOWPAN, "LOWPAN");
        if (Build.VERSION.SDK_INT >= 31) names.put(NetworkCapabilities.TRANSPORT_USB, "USB");
        if (Build.VERSION.SDK_INT >= 30 && SdkExtensions.getExtensionVersion(34) >= 7)
            names.put(NetworkCapabilities.TRANSPORT_THREAD, "THREAD");
        if (Build.VERSION.SDK_INT >= 30 && SdkExtensions.getExtensionVersion(34) >= 12)
            names.put(10, "SATELLITE");
        transportNames = names.build();
    }

    // Named only by BrowserCoroutine kind 7 that no file creates; member from that call.
    /** The validated internet connections up now, from this monitor's own state: 1 while validated, else 0. */
    public final int count() {
        return ((Boolean) this.validated.getValue()) ? 1 : 0;
    }
}
