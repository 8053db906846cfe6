/*
 * Abstract base that joins ServiceCallbacks with Android's ServiceConnection and adds no members
 * of its own.
 */
package unnamed;

import android.content.ServiceConnection;

public abstract class BoundServiceConnection implements ServiceCallbacks, ServiceConnection {}
