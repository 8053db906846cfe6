/*
 * Receives results for a SwipeActionFragment. Bundle results go to a one-shot dialog callback.
 * Activity results for type 0 go to a one-shot pending launcher, and other types pass the result
 * to the fragment's applyResult lambda.
 */
package unnamed;

import android.os.Bundle;

public final class ResultListener implements ResultCallback, FragmentResultHandler {
    public final byte type;

    public final SwipeActionFragment owner;

    public ResultListener(SwipeActionFragment swipeActionFragment, byte type) {
        this.type = type;
        this.owner = swipeActionFragment;
    }

    @Override
    public final void onBundleResult(Bundle bundle) {
        SwipeActionFragment fragment = this.owner;
        ActionCallback callback = fragment.dialogCallback;
        if (callback != null) {
            callback.deliver(bundle);
        }
        // Cleared even when it was null, so each stored callback gets at most one result.
        fragment.dialogCallback = null;
    }

    @Override
    public final void onResult(Object result) {
        byte mode = this.type;
        SwipeActionFragment fragment = this.owner;
        switch (mode) {
            case 0:
                androidx.activity.result.ActivityResult res = (androidx.activity.result.ActivityResult) result;
                ActivityLauncher2 activityLauncher2 = fragment.pendingAction;
                if (activityLauncher2 != null) {
                    int resultCode = res.getResultCode();
                    activityLauncher2.launch(res.getData(), resultCode);
                }
                // Cleared after use, like dialogCallback, so a later result cannot reach an
                // earlier action.
                fragment.pendingAction = null;
                break;
            default:
                SwipeActionFragment.applyResult$lambda$7(fragment, (BundleHolder) result);
                break;
        }
    }

}
