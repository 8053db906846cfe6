// Named only by TabManagerBridge's tab attach/detach (kinds 20/22: BrowserActivity's bridge) that no file creates; members from those calls.
package unnamed;

import android.content.Context;
import android.view.MotionEvent;

/**
 * attachTab's touch observer over the window's list state (SwitchLambda kind 7 hands it each touch
 * before the gesture detector). What a touch changes in that state is in no file: it records nothing.
 */
public final class StateObserver implements TouchObserver {
    public final ListStateHolder listState;
    public final Context context;

    public StateObserver(ListStateHolder listState, Context context) {
        this.listState = listState;
        this.context = context;
    }

    @Override
    public void onTouch(MotionEvent event) {
    }
}
