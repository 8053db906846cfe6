package unnamed;

import android.content.DialogInterface;

import java.util.ArrayList;

import jp.prideto.berrybrowser.browser_impl.BrowserActivity;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineScope;

public final class PermissionRequestClickListener implements DialogInterface.OnClickListener {
    public final ArrayList missingPermissions;
    public final PermissionPresenter presenter;
    public final PermissionCallback callback;
    public final SiteSettingsEntry pendingRequest;
    public final ArrayList permissions;
    public final ArrayList resources;

    public PermissionRequestClickListener(ArrayList missingPermissions, PermissionPresenter presenter, PermissionCallback callback, ArrayList permissions, ArrayList resources, SiteSettingsEntry pendingRequest) {
        this.missingPermissions = missingPermissions;
        this.presenter = presenter;
        this.callback = callback;
        this.permissions = permissions;
        this.resources = resources;
        this.pendingRequest = pendingRequest;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        PermissionPresenter presenter = this.presenter;
        Owner owner = presenter.owner;
        ArrayList missingPermissions = this.missingPermissions;

        boolean isEmpty = missingPermissions.isEmpty();
        PermissionCallback callback = this.callback;
        ArrayList permissions = this.permissions;
        ArrayList resources = this.resources;

        if (!isEmpty) {
            presenter.holder = new TypedHolder(callback, permissions, resources, 0);
            // Only an ActivityOwner can launch the request. For other owners the holder is still
            // stored but no request starts.
            ActivityOwner activityOwner = owner instanceof ActivityOwner ? (ActivityOwner) owner : null;
            if (activityOwner != null) {
                String[] permissionArray = (String[]) missingPermissions.toArray(new String[0]);
                BrowserActivity activity = (BrowserActivity) activityOwner;
                Intrinsics.checkNotNullParameter(permissionArray, "permissions");
                activity.permissionLauncher.launch(permissionArray);
            }
        } else {
            ListSorter.sortTogether(permissions, resources);
            String[] allowed = (String[]) permissions.toArray(new String[0]);
            // Every requested permission is reported back, since none needs a runtime grant.
            callback.report("no permission required", allowed);
        }

        // This runs in both branches: camera and microphone are set to ALLOW before any grant
        // result arrives. Other resource strings leave the entry unchanged.
        int size = resources.size();
        for (int i = 0; i < size; i++) {
            String resource = (String) resources.get(i);
            boolean isVideo = Intrinsics.areEqual(resource, "android.webkit.resource.VIDEO_CAPTURE");
            SiteSettingsEntry req = this.pendingRequest;

            if (isVideo) {
                req.camera = DownloadPriority.ALLOW;
            } else if (Intrinsics.areEqual(resource, "android.webkit.resource.AUDIO_CAPTURE")) {
                req.microphone = DownloadPriority.ALLOW;
            }
        }

        SiteSettingsEntry clearRequest = this.pendingRequest;
        // The timestamp is set before the save job starts, so the stored entry carries it.
        clearRequest.updatedAt = System.currentTimeMillis();
        CoroutineScope scope = AwaitAll.getLifecycleScope(owner);
        Object defaultDispatcher = Dispatchers.DEFAULT;
        PermissionRequestJob job = new PermissionRequestJob(presenter, clearRequest, null, 2);
        // The entry is saved on the IO dispatcher in the owner's lifecycle scope.
        CoroutineLaunchers.launch(scope, IoDispatcher.INSTANCE, null, job, 2);
    }
}
