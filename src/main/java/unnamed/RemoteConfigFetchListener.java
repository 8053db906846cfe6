/*
 * Forwards both outcomes of a task to the RemoteConfigManager it was built with: success goes to
 * its static b with the result cast to Boolean, and failure goes to its static a with the
 * exception.
 */
package unnamed;

import com.google.firebase.perf.config.RemoteConfigManager;

public final class RemoteConfigFetchListener implements OnSuccessListener, OnFailureListener {
    public final RemoteConfigManager this$0;

    public RemoteConfigFetchListener(RemoteConfigManager remoteConfigManager) {
        this.this$0 = remoteConfigManager;
    }

    @Override
    public final void onSuccess(Object obj) {
        RemoteConfigManager.b(this.this$0, (Boolean) obj);
    }

    @Override
    public final void onFailure(Exception exc) {
        RemoteConfigManager.a(this.this$0, exc);
    }
}
