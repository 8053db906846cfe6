/*
 * Keeps two Class-keyed maps of value handlers. The constructor places String, Boolean and Date in
 * deserializers, and register places a type in serializers.
 */
package unnamed;

import java.util.Date;
import java.util.HashMap;
import kotlinx.serialization.encoding.Encoder;

public final class TypeAdapterRegistry implements ModelListener {
	public static final MapEntryEncoder defaultAdapter = new MapEntryEncoder((byte) 0);
	public static final ValueAdapter stringAdapter = new ValueAdapter((byte) 0);
	public static final ValueAdapter booleanAdapter = new ValueAdapter((byte) 1);
	public static final DateAdapter dateAdapter = new DateAdapter();
	public final HashMap serializers = new HashMap();
	public final HashMap deserializers = new HashMap();
	public final MapEntryEncoder factory = defaultAdapter;
	public boolean locked = false;

	public TypeAdapterRegistry() {
		this.deserializers.put(String.class, stringAdapter);
		// Each constructor step removes the type from serializers, so the constructor and register
		// each keep a type in only one of the two maps.
		this.serializers.remove(String.class);
		this.deserializers.put(Boolean.class, booleanAdapter);
		this.serializers.remove(Boolean.class);
		this.deserializers.put(Date.class, dateAdapter);
		this.serializers.remove(Date.class);
	}

	/**
	 * Replaces any earlier encoder for the type and returns this, so register calls can be
	 * chained.
	 */
	public final ModelListener register(Class type, Encoder encoder) {
		this.serializers.put(type, encoder);
		this.deserializers.remove(type);
		return this;
	}
}
