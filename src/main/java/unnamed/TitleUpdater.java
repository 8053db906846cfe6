/*
 * Runnable that updates the host activity's title after a FileListFragment changes what it shows,
 * and then updates the host's list. Modes 0, 2 and 4 use a fixed string resource as the title;
 * mode 1, mode 3 and every other mode use the current directory's name. Modes 0 to 3 then scroll
 * the host's recycler view back to the top. Mode 4 and the default case stop the pull-to-refresh
 * indicator instead. When the fragment has no activity, the title step is skipped but the list
 * step still runs.
 */
package unnamed;

import android.app.Activity;

import java.io.File;
import kotlin.jvm.internal.Intrinsics;

public final class TitleUpdater implements Runnable {
    public final byte mode;
    public final FileListFragment fragment;
    public final FileListFragment host;

    public TitleUpdater(FileListFragment fragment, FileListFragment host, byte mode) {
        this.mode = mode;
        this.fragment = fragment;
        this.host = host;
    }

    @Override
    public final void run() {
        switch (mode) {
            case 0: {
                // getActivity() is null when the fragment is not attached, so the title is only
                // set while it is.
                Activity activity = fragment.getActivity();
                if (activity != null) {
                    activity.setTitle(fragment.getString(2131886475));
                }
                // Position 0 is the first row, so the new listing is shown from its top.
                host.getBinding().recyclerView.scrollToPosition(0);
                return;
            }

            case 1: {
                Activity activity = fragment.getActivity();
                if (activity != null) {
                    // currentDir must be set before this runs; otherwise the call below throws
                    // naming it, and neither the title nor the scroll is updated.
                    File currentDir = fragment.currentDir;
                    if (currentDir != null) {
                        activity.setTitle(currentDir.getName());
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("currentDir");
                        throw null;
                    }
                }
                host.getBinding().recyclerView.scrollToPosition(0);
                return;
            }

            case 2: {
                Activity activity = fragment.getActivity();
                if (activity != null) {
                    activity.setTitle(fragment.getString(2131886475));
                }
                host.getBinding().recyclerView.scrollToPosition(0);
                return;
            }

            case 3: {
                Activity activity = fragment.getActivity();
                if (activity != null) {
                    File currentDir = fragment.currentDir;
                    if (currentDir != null) {
                        activity.setTitle(currentDir.getName());
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("currentDir");
                        throw null;
                    }
                }
                host.getBinding().recyclerView.scrollToPosition(0);
                return;
            }

            case 4: {
                Activity activity = fragment.getActivity();
                if (activity != null) {
                    activity.setTitle(fragment.getString(2131886475));
                }
                // Passing false ends the refresh spinner, which this case uses in place of a
                // scroll.
                host.getBinding().refreshLayout.setRefreshing(false);
                return;
            }

            default: {
                Activity activity = fragment.getActivity();
                if (activity != null) {
                    // The same currentDir precondition as the odd modes above: if it is unset, the
                    // call throws and the refresh indicator keeps spinning.
                    File currentDir = fragment.currentDir;
                    if (currentDir != null) {
                        activity.setTitle(currentDir.getName());
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("currentDir");
                        throw null;
                    }
                }
                host.getBinding().refreshLayout.setRefreshing(false);
            }
        }
    }
}
