/*
 * Reacts to a committed surface transaction in a way chosen by kind, doing nothing once
 * state.closed is set. Kind 0 updates the renderer's pending-commit counter and notifies state,
 * and any other kind invalidates the renderer's target.
 */
package unnamed;

import androidx.graphics.surface.SurfaceControlCompat$TransactionCommittedListener;

public final class SurfaceCommitListener implements SurfaceControlCompat$TransactionCommittedListener {
    public final RenderState state;
    public final RenderHost renderer;
    public final byte kind;

    public SurfaceCommitListener(RenderState state, RenderHost renderer, byte i) {
        this.kind = i;
        this.state = state;
        this.renderer = renderer;
    }

    @Override
    public final void onTransactionCommitted() {
        switch (this.kind) {
            case 0:
                if (!this.state.closed.get()) {
                    // getAndUpdate returns the value the counter held before the update, so
                    // releasePending runs only when that earlier value was above zero. onCommitted
                    // runs in both cases.
                    if (this.renderer.pendingCommits.getAndUpdate(new CountUpdater((byte) 1)) > 0) {
                        this.state.releasePending();
                    }
                    this.state.onCommitted();
                    break;
                }
                break;
            default:
                if (!this.state.closed.get()) {
                    this.renderer.target.invalidate();
                }
                break;
        }
    }
}
