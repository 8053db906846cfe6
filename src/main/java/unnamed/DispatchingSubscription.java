/*
 * Links a remote client to the registry's client map. Each selection callback is posted to the
 * registry's handler as a DelayedTask, and deliverMessage looks up the connection under this key
 * and hands it the status.
 */
package unnamed;

import java.util.Objects;
import java.util.Set;

public final class DispatchingSubscription implements SelectionListener2 {
    public final ClientRegistry host;
    public final ClientKey key;
    public ClientState state = null;
    public Set entries = null;
    public boolean active = false;
    public final RemoteClient listener;

    public DispatchingSubscription(ClientRegistry clientRegistry, RemoteClient remoteClient, ClientKey clientKey) {
        this.host = Objects.requireNonNull(clientRegistry);
        this.listener = remoteClient;
        this.key = clientKey;
    }

    public final void deliverMessage(ConnectionStatus status) {
        ClientConnection connection = (ClientConnection) this.host.clients.get(this.key);
        // Drops the status silently when no connection is registered under this key.
        if (connection != null) {
            connection.handleStatus(status);
        }
    }

    @Override
    public final void onSelected(ConnectionStatus status) {
        // Posting runs the work later on the handler's thread, not on the caller's thread.
        this.host.handler.post(new DelayedTask(17, this, status, false));
    }
}
