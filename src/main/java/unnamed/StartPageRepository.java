// Named only by HomePageView (no file creates it): the start page's entries with the fields HomePageView reads.
package unnamed;

import androidx.lifecycle.LifecycleOwner;

import java.util.ArrayList;
import java.util.List;

/**
 * HomePageView's start-page store: the stored speed-dial entries, the time-mark reading of their
 * last change (compared with ValueTimeMark.compareReadings), the owner whose scope saves them, and
 * the default entries loaded once when the store is empty.
 */
public class StartPageRepository implements StartPageSource {
    /** The default entries a fresh start page gets. */
    public interface Defaults {
        List load();
    }

    public final LifecycleOwner owner;
    public final Defaults defaults;
    public List entries = new ArrayList();
    public long updatedAt;

    public StartPageRepository(LifecycleOwner owner, Defaults defaults) {
        this.owner = owner;
        this.defaults = defaults;
        this.updatedAt = ElapsedTimer.elapsedNanos();
    }
}
