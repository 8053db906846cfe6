/*
 * Detaches end-icon behavior from an ActionModeOwner. For kind 0, reset clears the owner's
 * pendingRequest, then removes the end icon's long-click listener and its accessibility delegate;
 * any other kind returns without touching the owner.
 */
package unnamed;

import com.google.android.material.internal.CheckableImageButton;

public final class ActionModeCleanup
extends ActionModeBase {
    public final byte kind;

    public ActionModeCleanup(ActionModeOwner actionModeOwner, byte kind) {
        super(actionModeOwner);
        this.kind = kind;
    }

    @Override
    public final void reset() {
        switch (this.kind) {
            default: {
                return;
            }
            case 0: 
        }
        ActionModeOwner endIconOwner = this.owner;
        endIconOwner.pendingRequest = null;
        CheckableImageButton endIconView = endIconOwner.endIconView;
        endIconView.setOnLongClickListener(null);
        DownloadUtilsKt.setAccessibilityDelegate(endIconView, null);
    }
}
