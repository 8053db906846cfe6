/*
 * Queued tasks for an HTTP/2 connection, chosen by kind: 0 tells the listener about new peer
 * settings, 1 tells it about a new stream, and any other kind merges newly received peer settings
 * into the connection. The merging task schedules a kind-0 task with the merged result, writes the
 * settings through the writer, then shifts each open stream's write window by the change in the
 * settings' last value. owner and payload hold different types per kind and are cast on use, and
 * each branch returns -1.
 */
package unnamed;

import kotlin.jvm.internal.Ref;
import java.io.IOException;

public final class SettingsTask extends TimedAction {
    public final int kind;
    public final Object owner;
    public final Object payload;

    public SettingsTask(String str, Object obj, Object obj2, int i) {
        super(str, true);
        this.kind = i;
        this.owner = obj;
        this.payload = obj2;
    }

    @Override
    public final long getDuration() {
        switch (this.kind) {
            case 0:
                Connection connection = (Connection) this.owner;
                // payload is the ObjectRef filled by the merging task and read only when this task
                // runs.
                connection.listener.onSettings(connection, (IntFlagArray) ((Ref.ObjectRef) this.payload).element);
                return -1L;
            case 1:
                try {
                    ((Connection) this.owner).listener.onStream((Stream) this.payload);
                } catch (IOException e) {
                    String str = "Http2Connection.Listener failure for " + ((Connection) this.owner).hostname;
                    Platform.log(4, str, e);
                    try {
                        ((Stream) this.payload).close(ErrorCode.PROTOCOL_ERROR, e);
                    } catch (IOException unused) {
                    }
                }
                return -1L;
            default:
                TaskDispatcher2 taskDispatcher2 = (TaskDispatcher2) this.owner;
                IntFlagArray intFlagArray = (IntFlagArray) this.payload;
                Ref.ObjectRef buttonHolder = new Ref.ObjectRef();
                Connection connection2 = (Connection) taskDispatcher2.target;
                long lastValue;
                Stream[] streamArr;
                // Writer lock first, then connection lock; holding the writer across the update
                // and applySettings keeps the stored peer settings and the written settings in
                // step.
                synchronized (connection2.writer) {
                    synchronized (connection2) {
                        IntFlagArray peerSettings = connection2.peerSettings;
                        // The old settings go in first and the new ones are put over them, so a
                        // setting missing from the new frame keeps its old value.
                        IntFlagArray intFlagArray2 = new IntFlagArray();
                        intFlagArray2.putAll(peerSettings);
                        intFlagArray2.putAll(intFlagArray);
                        buttonHolder.element = intFlagArray2;
                        // Example: an old last value of 100 and a new one of 300 give 200, while
                        // equal values give 0 and no stream is collected.
                        lastValue = (long) intFlagArray2.getLastValue() - peerSettings.getLastValue();
                        if (lastValue != 0 && !connection2.streams.isEmpty()) {
                            // Streams are copied to an array under the lock so they can be updated
                            // after it is released.
                            streamArr = (Stream[]) connection2.streams.values().toArray(new Stream[0]);
                        } else {
                            streamArr = null;
                        }
                        connection2.peerSettings = (IntFlagArray) buttonHolder.element;
                        // The ObjectRef is filled before this task is created, and the listener
                        // call runs later from the task queue instead of under these locks.
                        connection2.taskQueue.schedule(new SettingsTask(connection2.hostname + " onSettings", connection2, buttonHolder, 0), 0L);
                    }
                    try {
                        connection2.writer.applySettings((IntFlagArray) buttonHolder.element);
                    } catch (IOException e2) {
                        // A write failure fails the whole connection instead of escaping from the
                        // task.
                        connection2.fail(e2);
                    }
                }
                if (streamArr != null) {
                    for (Stream stream : streamArr) {
                        synchronized (stream) {
                            // A negative change shrinks the window; only growth wakes threads
                            // waiting on the stream, so +200 notifies while -50 does not.
                            stream.writeWindow += lastValue;
                            if (lastValue > 0) {
                                stream.notifyAll();
                            }
                        }
                    }
                }
                return -1L;
        }
    }
}
