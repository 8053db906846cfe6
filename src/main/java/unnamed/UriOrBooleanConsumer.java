/*
 * Routes an activity result to a download dialog fragment: index 0 treats the result as a picked
 * Uri, and any other index treats it as a permission Boolean.
 */
package unnamed;

import android.net.Uri;

public final class UriOrBooleanConsumer implements Consumer3 {
    public final int index;
    public final DownloadDialogFragment fragment;

    public UriOrBooleanConsumer(DownloadDialogFragment fragment, int index) {
        this.index = index;
        this.fragment = fragment;
    }

    @Override
    public final void onActivityResult(Object obj) {
        // A result of a different type than the index expects fails with ClassCastException at the
        // cast.
        switch (this.index) {
            case 0:
                DownloadDialogFragment.onUriPicked(this.fragment, (Uri) obj);
                return;
            default:
                DownloadDialogFragment.onPermissionResult(this.fragment, (Boolean) obj);
                return;
        }
    }
}
