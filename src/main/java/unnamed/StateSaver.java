package unnamed;

import android.os.Bundle;

/**
 * A receiver of a result bundle handed back by a child dialog; DelegatingCallback passes it to
 * ActionDialogFragment's pending listener.
 */
public interface StateSaver {
    void saveState(Bundle bundle);
}
