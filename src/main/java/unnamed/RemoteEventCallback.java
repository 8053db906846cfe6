/*
 * Binder interface with a version query and a four-argument event callback.
 */
package unnamed;

import android.os.Bundle;
import android.os.IInterface;

public interface RemoteEventCallback extends IInterface {

	int getVersion();

	void onEvent(String s, String s2, Bundle bundle, long value);
}
