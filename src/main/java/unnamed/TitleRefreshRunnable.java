/*
 * Runnable that sets a FileListFragment's activity title and then updates the host's binding,
 * choosing its branch by mode. Modes 0, 2 and 4 take the title from a string resource, while 1, 3
 * and every other value use the name of the fragment's currentDir. Modes 0 to 3 then call m0(0) on
 * contentLayout. Mode 4 and any value outside 0 to 4 stop the swipe refresh indicator instead.
 */
package unnamed;

import android.app.Activity;

import java.io.File;
import kotlin.jvm.internal.Intrinsics;

public final class TitleRefreshRunnable implements Runnable {
  public final FileListFragment fragment;
  public final FileListFragment host;
  public final int mode;

  public TitleRefreshRunnable(final FileListFragment fragment, final FileListFragment host, final int mode) {
    this.mode = mode;
    this.fragment = fragment;
    this.host = host;
  }

  @Override
  public final void run() {
    final int mode = this.mode;
    final FileListFragment host = this.host;
    final FileListFragment fragment = this.fragment;
    switch (mode) {
      case 0: {
        // getActivity() returns null when the fragment is not attached; the title is then skipped,
        // but the binding step below still runs.
        final Activity activity = fragment.getActivity();
        if (activity != null) {
          activity.setTitle((CharSequence)fragment.getString(2131886467));
        }

        host.getBinding35().contentLayout.m0(0);
        break;
      }
      case 1: {
        final Activity activity = fragment.getActivity();
        if (activity != null) {
          final File currentDir = fragment.currentDir;
          // currentDir must be set before this runs. If it is null, a Kotlin
          // UninitializedPropertyAccessException naming currentDir is thrown and the binding step
          // is skipped.
          if (currentDir == null) {
            Intrinsics.throwUninitializedPropertyAccessException("currentDir");
            throw null;
          }

          activity.setTitle((CharSequence)currentDir.getName());
        }

        host.getBinding35().contentLayout.m0(0);
        break;
      }
      case 2: {
        final Activity activity = fragment.getActivity();
        if (activity != null) {
          activity.setTitle((CharSequence)fragment.getString(2131886467));
        }

        host.getBinding35().contentLayout.m0(0);
        break;
      }
      case 3: {
        final Activity activity = fragment.getActivity();
        if (activity != null) {
          File currentDir = fragment.currentDir;
          if (currentDir == null) {
            Intrinsics.throwUninitializedPropertyAccessException("currentDir");
            throw null;
          }

          activity.setTitle((CharSequence)currentDir.getName());
        }

        host.getBinding35().contentLayout.m0(0);
        break;
      }
      case 4: {
        final Activity activity = fragment.getActivity();
        if (activity != null) {
          activity.setTitle((CharSequence)fragment.getString(2131886467));
        }

        // Hides the refresh indicator, unlike modes 0 to 3, which touch contentLayout.
        host.getBinding35().swipeRefresh.setRefreshing(false);
        break;
      }
      default: {
        final Activity activity = fragment.getActivity();
        if (activity != null) {
          File currentDir = fragment.currentDir;
          if (currentDir == null) {
            Intrinsics.throwUninitializedPropertyAccessException("currentDir");
            throw null;
          }

          activity.setTitle((CharSequence)currentDir.getName());
        }

        host.getBinding35().swipeRefresh.setRefreshing(false);
      }
    }
  }
}
