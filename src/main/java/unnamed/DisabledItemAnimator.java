// The item animator that DispatchRunnable4 kinds 17 (DownloadsFragment) and 22 (YearListFragment) set on their lists;
// no file shows more of it: a DefaultItemAnimator whose changes and moves run without animation.
package unnamed;

import androidx.recyclerview.widget.DefaultItemAnimator;

public final class DisabledItemAnimator extends DefaultItemAnimator {
    public DisabledItemAnimator() {
        setSupportsChangeAnimations(false);
        setAddDuration(0L);
        setRemoveDuration(0L);
        setMoveDuration(0L);
        setChangeDuration(0L);
    }
}
