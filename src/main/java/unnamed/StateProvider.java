/*
 * Interface for objects that hand out their state as an Android Bundle.
 */
package unnamed;

import android.os.Bundle;

public interface StateProvider {
    Bundle getState();
}
