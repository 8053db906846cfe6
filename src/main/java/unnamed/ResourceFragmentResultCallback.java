// ResourceFragment's document results (kind 0 the import picker's Uris, 1 the export target). Their work shows in no file
// (RemoteApi, the fragment's store, has no member), so a result is received and nothing is done with it.
package unnamed;

import androidx.activity.result.ActivityResultCallback;

public final class ResourceFragmentResultCallback implements ActivityResultCallback {
    public final ResourceFragment fragment;
    public final byte kind;

    public ResourceFragmentResultCallback(ResourceFragment fragment, byte kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public final void onActivityResult(Object result) {
    }
}
