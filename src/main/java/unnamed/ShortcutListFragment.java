// Named only by CoroutineLambda kinds 24 and 25 that no file creates; members from those calls.
package unnamed;

import androidx.fragment.app.Fragment;
import kotlin.Lazy;

/** A shortcut list screen; the hub stores new shortcut rows through its lazily found DAO. */
public abstract class ShortcutListFragment extends Fragment {
    public Lazy<ShortcutDao> shortcutDao;
}
