// Named only by CoroutineLambda kind 19 that no file creates; members from that call.
package unnamed;

import androidx.fragment.app.Fragment;
import kotlin.Lazy;

/** A screen that shows the setting of one key: kind 19 looks it up in viewModel (a KeyedSettingsViewModel) and binds it. */
public abstract class KeyedSettingsFragment extends Fragment {
    public Lazy viewModel;

    public abstract void bind(KeyedSetting setting);
}
