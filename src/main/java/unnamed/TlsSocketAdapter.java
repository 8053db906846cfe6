// Stands for okhttp3.internal.platform.android.SocketAdapter (the adapter that DisplayHelper's SocketAdapterFactory kind creates); only extends it.
package unnamed;

import okhttp3.internal.platform.android.SocketAdapter;

public interface TlsSocketAdapter extends SocketAdapter {
}
