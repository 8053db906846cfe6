/*
 * A Handler callback whose type byte picks how the target is used. Type 0 treats the target as an
 * xd0: for what 0 it moves the message's MenuItemEntry to state 2, but only if that entry is still
 * the current or pending one. Any other type treats the target as a ClientSupervisor and locks its
 * connections map. With that lock held, what 0 unbinds and forgets an idle connection, and what 1
 * logs a binding timeout and reports the connection as disconnected. The handler returns true only
 * for the what values it handles.
 */
package unnamed;

import android.content.ComponentName;
import android.os.Handler;
import android.os.Message;
import android.util.Log;

import java.util.HashMap;

public final class ServiceMessageHandler implements Handler.Callback {
    public final byte type;
    public final Object target;

    public ServiceMessageHandler(Object target, byte b) {
        this.type = b;
        this.target = target;
    }

    @Override
    public final boolean handleMessage(Message message) {
        boolean z;
        GmsClientKey key;
        ClientConnection connection;
        switch (this.type) {
            case 0:
                if (message.what == 0) {
                    xd0 manager = (xd0) this.target;
                    MenuItemEntry menuItemEntry = (MenuItemEntry) message.obj;
                    synchronized (manager.lock) {
                        // The identity check under the lock ignores a stale message whose entry
                        // has since been replaced.
                        if ((MenuItemEntry) manager.current == menuItemEntry || (MenuItemEntry) manager.pending == menuItemEntry) {
                            manager.setState(menuItemEntry, 2);
                        }
                    }
                    z = true;
                } else {
                    z = false;
                }
                return z;
            default:
                z = false;
                int i = message.what;
                if (i == 0) {
                    ClientSupervisor supervisor = (ClientSupervisor) this.target;
                    HashMap hashMap = supervisor.connections;
                    synchronized (hashMap) {
                        key = (GmsClientKey) message.obj;
                        connection = (ClientConnection) supervisor.connections.get(key);
                        // The connection is removed only if nothing is waiting on it. A connection
                        // that gained new requests after this message was posted is kept.
                        if (connection != null && connection.pendingRequests.isEmpty()) {
                            if (connection.scheduled) {
                                GmsClientKey gmsClientKey = connection.key;
                                ClientSupervisor clientSupervisor = connection.owner;
                                // Cancels any pending timeout message, which uses what 1 and this
                                // key, before releasing the binding.
                                clientSupervisor.handler.removeMessages(1, gmsClientKey);
                                clientSupervisor.connectionPolicy.release(clientSupervisor.context, connection);
                                connection.scheduled = false;
                                // Clearing scheduled and setting state 2 records the unbinding, so
                                // the timeout path below, which acts only on state 3, skips this
                                // connection.
                                connection.state = 2;
                            }
                            supervisor.connections.remove(key);
                        }
                    }
                    z = true;
                    return z;
                } else if (i == 1) {
                    ClientSupervisor supervisor2 = (ClientSupervisor) this.target;
                    HashMap hashMap2 = supervisor2.connections;
                    synchronized (hashMap2) {
                        key = (GmsClientKey) message.obj;
                        connection = (ClientConnection) supervisor2.connections.get(key);
                        // Only a connection still in state 3 when the timeout fires is treated as
                        // timed out. The key from the message selects it.
                        if (connection != null && connection.state == 3) {
                            String valueOf = String.valueOf(key);
                            String concat = "GmsClientSupervisor";
                            // The extra 47 in the builder capacity is the length of the fixed
                            // message prefix.
                            Log.e(concat, new StringBuilder(valueOf.length() + 47).append("Timeout waiting for ServiceConnection callback ").append(valueOf).toString(), new Exception());
                            ComponentName componentName = connection.componentName;
                            // The first fallback also leaves componentName null, so a connection
                            // without a component name always gets the placeholder name below.
                            if (componentName == null) {
                                key.getClass();
                                componentName = null;
                            }
                            if (componentName == null) {
                                key.getClass();
                                componentName = new ComponentName("com.google.android.gms", "unknown");
                            }
                            // Sends the timeout through the same onServiceDisconnected path that a
                            // real disconnect callback uses.
                            connection.onServiceDisconnected(componentName);
                        }
                    }
                    z = true;
                    return z;
                }
        }
        // Supervisor messages whose what is neither 0 nor 1 end here and return false.
        z = false;
        return z;
    }
}
