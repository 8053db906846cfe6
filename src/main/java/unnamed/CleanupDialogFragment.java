// Named only by CoroutineTask4 kind 13 that no file creates; members from that call.
package unnamed;

import androidx.fragment.app.DialogFragment;
import kotlin.Lazy;

/** A dialog that runs its CleanerImpl (kind 13), as CleanupFragment does from a screen. */
public abstract class CleanupDialogFragment extends DialogFragment {
    public Lazy cleanerDelegate;
}
