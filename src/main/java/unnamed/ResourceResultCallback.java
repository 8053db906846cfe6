// ResourceListFragment's document results (kind 0 the open picker's Uris, 1 the created document). Their work shows in no
// file (RemoteApi has no member), so a result is received and nothing is done with it.
package unnamed;

import androidx.activity.result.ActivityResultCallback;

public final class ResourceResultCallback implements ActivityResultCallback {
    public final ResourceListFragment fragment;
    public final int kind;

    public ResourceResultCallback(ResourceListFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public final void onActivityResult(Object result) {
    }
}
