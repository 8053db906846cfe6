/*
 * Supplies a Bundle of saved state through a single getter.
 */
package unnamed;

import android.os.Bundle;

public interface SavedStateProvider {
    Bundle getSavedState();
}
