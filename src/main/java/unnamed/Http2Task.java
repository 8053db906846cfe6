/*
 * Queued task that runs one of three HTTP/2 connection jobs selected by taskType, each returning
 * -1. Type 0 passes merged settings to the connection's o.a. Type 1 passes a stream to o.b, and on
 * IOException it logs and calls the stream's c with PROTOCOL_ERROR. Any other type applies a
 * settings update: it merges and stores the values, queues a type 0 task, calls K.a, and adds the
 * change in a() to each open stream's f.
 */
package unnamed;

import java.io.IOException;

public final class Http2Task extends r56 {
    public final byte taskType;
    public final Object connection;
    public final Object argument;

    public Http2Task(byte taskType, Object connection, Object argument, String name) {
        super(name, true);
        this.taskType = taskType;
        this.connection = connection;
        this.argument = argument;
    }

    @Override
    public final long a() {
        switch(this.taskType) {
            case 0: {
                hx2 http2 = (hx2)this.connection;
                http2.o.a(((sc5)((jt4)this.argument).o));
                return -1L;
            }
            case 1: {
                try {
                    if(false) {
                        throw (IOException) null;
                    }
                    ((hx2)this.connection).o.b(((ox2)this.argument));
                }
                catch(IOException e) {
                    mf4 platform = mf4.a;
                    mf4 logger = mf4.a;
                    String message = "Http2Connection.Listener failure for " + ((hx2)this.connection).q;
                    logger.getClass();
                    // Level 4 log with the connection's q in the message; the nested IOException
                    // from c is swallowed so the task still returns normally.
                    mf4.i(4, message, e);
                    try {
                        if(false) {
                            throw (IOException) null;
                        }
                        ((ox2)this.argument).c(zx1.PROTOCOL_ERROR, e);
                    }
                    catch(IOException ignored) {
                    }
                }

                return -1L;
            }
            default: {
                ValidationWatcher reader = (ValidationWatcher)this.connection;
                sc5 settings = (sc5)this.argument;
                jt4 merged = new jt4();
                hx2 http2 = (hx2)reader.target;
                int index;
                long delta;
                ox2[] streams;
                // Locks K first and then the connection. The type 0 task is queued under both
                // locks, and K.a runs after the connection lock is released but while K is still
                // held.
                synchronized(http2.K) {
                    synchronized(http2) {
                        sc5 previous = http2.E;
                        sc5 combined = new sc5();
                        index = 0;
                        // Merge the previous settings with the new ones, the new ones taking precedence
                        for(int bit = 0; bit < 10; ++bit) {
                            // Ten slots: when bit i of the a mask is set, b[i] is copied; the
                            // second loop overwrites with the incoming values.
                            if((previous.a & 1 << bit) != 0) {
                                combined.b(bit, previous.b[bit]);
                            }
                        }

                        for(int bit = 0; bit < 10; ++bit) {
                            if((settings.a & 1 << bit) != 0) {
                                combined.b(bit, settings.b[bit]);
                            }
                        }

                        merged.o = combined;
                        // Difference of the a() values, e.g. 100 before and 250 after gives 150,
                        // which is later added to each stream's f.
                        delta = ((long)combined.a()) - previous.a();
                        // Streams are copied to an array only when delta is non-zero and the map
                        // is not empty, so an update with no change skips the per-stream loop.
                        if(delta != 0L && !http2.p.isEmpty()) {
                            streams = (ox2[])http2.p.values().toArray(new ox2[0]);
                        }
                        else {
                            streams = null;
                        }

                        http2.E = ((sc5)merged.o);
                        w56 queue = http2.x;
                        String name = http2.q + " onSettings";
                        // The queued task carries merged, so the listener sees the combined
                        // settings, not just the incoming frame.
                        queue.c(new Http2Task((byte)0, http2, merged, name), 0L);
                    }

                    try {
                        http2.K.a(((sc5)merged.o));
                    }
                    catch(IOException e) {
                        zx1 error = zx1.PROTOCOL_ERROR;
                        http2.a(error, error, e);
                    }
                }

                // Runs outside the connection locks, each stream under its own monitor; waiting
                // threads are woken only when delta is positive.
                if(streams != null) {
                    int length = streams.length;
                    while(index < length) {
                        ox2 stream = streams[index];
                        synchronized(stream) {
                            stream.f += delta;
                            if(delta > 0L) {
                                stream.notifyAll();
                            }
                        }

                        ++index;
                    }
                }

                return -1L;
            }
        }
    }
}
