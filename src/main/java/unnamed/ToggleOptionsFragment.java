// Named only by ToggleCheckListener kind 3 that no file creates; members from those calls.
package unnamed;

import androidx.fragment.app.Fragment;

/** A settings screen whose switch (ToggleCheckListener kind 3) asks it to refresh its state; no file shows that state. */
public class ToggleOptionsFragment extends Fragment {
    public void updateState() {
    }
}
