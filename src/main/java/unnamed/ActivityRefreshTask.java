/*
 * Runnable that, when run, asks the given explorer activity to update its scroll flags.
 */
package unnamed;

import jp.prideto.berrybrowser.speeddial.ui.activity.SpeedDialExplorerActivity;

public final class ActivityRefreshTask implements Runnable {
	public final int kind;
	public final SpeedDialExplorerActivity activity;

	public ActivityRefreshTask(SpeedDialExplorerActivity mainActivityFragment, int kind) {
		this.kind = kind;
		this.activity = mainActivityFragment;
	}

	@Override
	public void run() {
		int tabIndex;
		int defaultTabIndex;
		// Each value of kind ends in the same updateScrollFlags call; 0 and any other value behave
		// alike.
		switch (this.kind) {
			case 0: {
				tabIndex = SpeedDialExplorerActivity.DEFAULT_TAB_INDEX;
				this.activity.updateScrollFlags();
				break;
			}
			default: {
				defaultTabIndex = SpeedDialExplorerActivity.DEFAULT_TAB_INDEX;
				this.activity.updateScrollFlags();
				break;
			}
		}
	}
}
