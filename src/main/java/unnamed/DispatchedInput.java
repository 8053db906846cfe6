/*
 * An input that sits on a dispatcher and can be cancelled through it. If it is unhandled, cancel()
 * reports it; if this input is the active one in mode -1, cancel() clears the dispatcher's active
 * state, runs a cancel handler and sets the state flow to IDLE.
 */
package unnamed;

public abstract class DispatchedInput {
    public PopupMenuBuilder dispatcher;
    public boolean handled;

    public final void cancel() {
        PopupMenuBuilder dispatcher = this.dispatcher;
        if (dispatcher != null) {
            if (!handled) {
                dispatcher.onInputCancelled(this, null);
            }
            DispatcherState state = (DispatcherState) dispatcher.payload;
            DispatcherHost host = (DispatcherHost) dispatcher.owner;
            // Reset the dispatcher's active input when it is this one
            if (equals(state.activeInput) && -1 == state.activeMode) {
                ToggleEntry entry = state.activeEntry;
                if (entry == null) {
                    // With no active entry, the entry registered under -1 is looked up. If there
                    // is none, the provider's fallback runs instead.
                    entry = state.findEntry(-1);
                }
                state.activeEntry = null;
                state.activeMode = 0;
                state.activeInput = null;
                if (entry == null) {
                    ((ConfigProvider) host.provider).fallback.run();
                } else {
                    entry.parent.handleCancel();
                }
                state.stateFlow.update(null, InputState.IDLE);
            }
            // Reset so that a later cancel reports to the dispatcher again.
            handled = false;
            return;
        }
        // Reached only when no dispatcher is set.
        Checks.illegalState("This input is not added to any dispatcher.");
    }

    public void onHandledChanged(boolean handled) {
    }
}
