/*
 * Handler callback that serves two owners, picked by kind: kind 0 treats owner as a
 * TimedNotificationManager, any other kind as a ClientSupervisor. For the manager, message 0
 * carries a NotificationRecord and cancels it under the manager's lock if it is still the current
 * or next record. For the supervisor, message 0 unbinds and drops a connection record that has no
 * clients left, and message 1 logs a binding timeout for a record in state 3 and tells that record
 * its service disconnected. Every record lookup and change happens while holding the owner's lock
 * or its connections map.
 */
package unnamed;

import android.content.ComponentName;
import android.os.Handler;
import android.os.Message;
import android.util.Log;

public final class SupervisorMessageHandler implements Handler.Callback {
    public final Object owner;
    public final int kind;

    /**
     * The owner must match kind, or the casts in handleMessage throw ClassCastException.
     */
    public SupervisorMessageHandler(int i, Object obj) {
        this.kind = i;
        this.owner = obj;
    }

    @Override
    public final boolean handleMessage(Message message) {
        switch (this.kind) {
            case 0:
                {
                    boolean handled;
                    // Only what 0 is handled for the manager; other codes return false, so the
                    // Handler falls back to its own handleMessage.
                    if (message.what != 0) {
                        handled = false;
                    } else {
                        TimedNotificationManager manager = (TimedNotificationManager) this.owner;
                        NotificationRecord record = (NotificationRecord) message.obj;
                        synchronized (manager.lock) {
                            // Compared by reference: a record that has since been replaced is
                            // ignored, so a late message cannot cancel a newer notification.
                            if ((NotificationRecord) manager.currentRecord == record || (NotificationRecord) manager.nextRecord == record) {
                                manager.cancelLocked(record, 2);
                            }
                            // True even when the record was no longer current, because the message
                            // is consumed either way.
                            handled = true;
                        }
                    }
                    return handled;
                }
            default:
                {
                    int what = message.what;
                    boolean handled = false;
                    if (what != 0) {
                        // Codes other than 0 and 1 return false.
                        if (what != 1) {
                            return handled;
                        }
                        // Binding timed out.
                        ClientSupervisor supervisor = (ClientSupervisor) this.owner;
                        // Holds the connections map lock so the lookup and the state change cannot
                        // interleave with other users of the map.
                        synchronized (supervisor.connections) {
                            ConnectionKey key = (ConnectionKey) message.obj;
                            ServiceConnectionRecord record = (ServiceConnectionRecord) supervisor.connections.get(key);
                            // Only state 3 is reported as a timeout; a record in any other state
                            // is left alone.
                            if (record != null && record.state == 3) {
                                String keyText = String.valueOf(key);
                                // 47 is the length of the fixed prefix "Timeout waiting for
                                // ServiceConnection callback ", so the builder is sized for the
                                // prefix plus the key text.
                                int capacity = keyText.length() + 47;
                                // Logs at error level with a new Exception so the log carries the
                                // stack of this handler call.
                                Log.e("GmsClientSupervisor",
                                        new StringBuilder(capacity).append("Timeout waiting for ServiceConnection callback ")
                                        .append(keyText).toString(), new Exception());
                                ComponentName componentName = record.componentName;
                                // key.getClass() only null-checks the key; the name stays null, so
                                // the fallback below runs whenever the record has no component
                                // name.
                                if (componentName == null) {
                                    key.getClass();
                                    componentName = null;
                                }
                                if (componentName == null) {
                                    String packageName = key.packageName;
                                    ArgumentChecks.checkNotNull(packageName);
                                    // The fallback uses the key's package with the class name
                                    // unknown; the package must be non-null.
                                    componentName = new ComponentName(packageName, "unknown");
                                }
                                // Sends the disconnect to the record itself, as the service would.
                                record.onServiceDisconnected(componentName);
                            }
                        }
                    } else {
                        // Unbind a connection that no longer has clients.
                        ClientSupervisor supervisor = (ClientSupervisor) this.owner;
                        synchronized (supervisor.connections) {
                            ConnectionKey key = (ConnectionKey) message.obj;
                            ServiceConnectionRecord record = (ServiceConnectionRecord) supervisor.connections.get(key);
                            // Only drops records with no clients; a record that gained a client
                            // after the message was posted is kept.
                            if (record != null && record.clients.isEmpty()) {
                                // Only a bound record is unbound; an unbound one is just removed
                                // from the map.
                                if (record.bound) {
                                    ConnectionKey recordKey = record.key;
                                    ClientSupervisor recordSupervisor = record.supervisor;
                                    // Removes the pending timeout message 1 for this key so it
                                    // cannot fire after the unbind.
                                    recordSupervisor.handler.removeMessages(1, recordKey);
                                    recordSupervisor.tracker.unbind(recordSupervisor.context, record);
                                    record.bound = false;
                                    // Marks the record unbound with state 2 before it leaves the
                                    // map.
                                    record.state = 2;
                                }
                                supervisor.connections.remove(key);
                            }
                        }
                    }
                    // Both supervisor codes return true whether or not a record was found.
                    return true;
                }
        }
    }
}
