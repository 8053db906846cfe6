/*
 * Encodes a session event as six named fields: the long timestamp, followed by type, app, device,
 * log and rollouts written as objects. Each field goes to the field writer under a descriptor
 * created once at class load. The one shared INSTANCE holds no state.
 */
package unnamed;

import java.io.IOException;

public final class EventEncoder implements tc3
{
	public static final EventEncoder INSTANCE = new EventEncoder();
	public static final mo1 timestampDescriptor = mo1.a("timestamp");
	public static final mo1 typeDescriptor = mo1.a("type");
	public static final mo1 appDescriptor = mo1.a("app");
	public static final mo1 deviceDescriptor = mo1.a("device");
	public static final mo1 logDescriptor = mo1.a("log");
	public static final mo1 rolloutsDescriptor = mo1.a("rollouts");

	@Override
	public final void a(Object obj, Object obj2) throws IOException
	{
		BaseSessionEvent event = (BaseSessionEvent)obj;
		FieldWriter fieldWriter = (FieldWriter)obj2;
		// The value must be a SessionEvent; any other BaseSessionEvent fails this cast with a
		// ClassCastException.
		SessionEvent t = (SessionEvent)event;
		fieldWriter.writeLong(timestampDescriptor, t.timestamp);
		fieldWriter.writeObject(typeDescriptor, t.type);
		fieldWriter.writeObject(appDescriptor, t.app);
		fieldWriter.writeObject(deviceDescriptor, t.device);
		fieldWriter.writeObject(logDescriptor, t.log);
		fieldWriter.writeObject(rolloutsDescriptor, t.rollouts);
	}
}
