// Named by FragmentCallback: the hook that saves ActionListFragment's pending dialog result into the state bundle.
package unnamed;

import android.os.Bundle;

public interface SaveStateListener {
    void onSaveInstanceState(Bundle outState);
}
