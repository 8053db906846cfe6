/*
 * Takes the Uri delivered as an activity result and, when it is not null, starts a coroutine in
 * the fragment's lifecycle scope. The index picks the task: 0 runs SuspendLambdaWidgetCallback and
 * any other value runs SuspendLambdaCallback.
 */
package unnamed;

import android.net.Uri;

public final class CallbackListener implements Consumer3 {
  /**
   * Set at construction and picks the branch in onActivityResult.
   */
  public final int index;
  public final AdBlockListFragment viewModel;

  public CallbackListener(AdBlockListFragment viewModel, int index) {
    this.index = index;
    this.viewModel = viewModel;
  }

  @Override
  public final void onActivityResult(Object p0) {
    final int n = 5;
    switch (index) {
      case 0 -> {
        final Uri it = (Uri) p0;
        // A null Uri is dropped, so no task starts.
        if (it != null) {
          final AdBlockListFragment fragment = this.viewModel;
          CoroutineLauncher.launch(LifecycleScopes.forOwner(fragment), null, null, new SuspendLambdaWidgetCallback(n, null, fragment, it, false), 3);
        }
      }

      default -> {
        final Uri it = (Uri) p0;
        if (it != null) {
          final AdBlockListFragment fragment = this.viewModel;
          CoroutineLauncher.launch(LifecycleScopes.forOwner(fragment), null, null, new SuspendLambdaCallback(fragment, it, null, n), 3);
        }
      }
    }
  }
}
