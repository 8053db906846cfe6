/*
 * A value holder for two maps, one from receiver to provider name and one from provider name to
 * receivers, compared and hashed by content.
 */
package unnamed;

import java.util.Map;

import kotlin.jvm.internal.Intrinsics;

public final class ReceiverProviderState {
    public final Map providerNameToReceivers;

    public final Map receiverToProviderName;

    public ReceiverProviderState(Map receiverToProviderName, Map providerNameToReceivers) {
        this.receiverToProviderName = receiverToProviderName;
        this.providerNameToReceivers = providerNameToReceivers;
    }

    /**
     * Equal only when both maps are equal in turn; Intrinsics.areEqual treats two null maps as
     * equal.
     */
    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ReceiverProviderState)) {
            return false;
        }
        ReceiverProviderState state = (ReceiverProviderState) other;
        if (Intrinsics.areEqual(this.receiverToProviderName, state.receiverToProviderName) && Intrinsics.areEqual(this.providerNameToReceivers, state.providerNameToReceivers)) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Combines the two map hashes as 31 * first + second; a null map here throws
        // NullPointerException.
        return (this.receiverToProviderName.hashCode() * 31) + this.providerNameToReceivers.hashCode();
    }

    @Override
    public final String toString() {
        return "State(receiverToProviderName=" + this.receiverToProviderName + ", providerNameToReceivers=" + this.providerNameToReceivers + ')';
    }
}
