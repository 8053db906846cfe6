/*
 * Immutable attribute record holding a name, a timestamp, an optional unit and a value kept in
 * whichever of the Long, Double or String fields fits. The full constructor turns a type 1 float
 * value into a double, while the value constructor sets type 2 and sorts the value by its runtime
 * class. getValue returns the first non-null field in Long, Double, String order, and
 * writeToParcel writes each field under its own number.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class UserAttribute extends ParcelableBase {
	public static final Parcelable.Creator<UserAttribute> CREATOR = new ParcelCreator((byte) 9);
	public final int type;
	public final String name;
	public final long timestamp;
	public final Long longValue;
	public final Double doubleValue;
	public final String stringValue;
	public final String unit;
	
	public UserAttribute(int type, String name, long timestamp, Long longValue, Float floatValue, String stringValue, String unit, Double doubleValue) {
		this.type = type;
		this.name = name;
		this.timestamp = timestamp;
		this.longValue = longValue;
		// type 1 stored the value as a float
		if (type == 1) {
			if (floatValue != null) {
				// This replaces any doubleValue argument: type 1 with floatValue 2.5f stores 2.5,
				// and type 1 with a null float stores null.
				doubleValue = floatValue.doubleValue();
			} else {
				doubleValue = null;
			}
		}
		this.doubleValue = doubleValue;
		this.stringValue = stringValue;
		this.unit = unit;
	}
	
	public UserAttribute(UserAttributeDraft draft) {
		this(draft.timestamp, draft.value, draft.name, draft.unit);
	}
	
	public UserAttribute(long timestamp, Object value, String name, String unit) {
		// An empty name is rejected before any field is set.
		ComparisonUtils.checkNotEmpty(name);
		this.type = 2;
		this.name = name;
		this.timestamp = timestamp;
		this.unit = unit;
		if (value == null) {
			this.longValue = null;
			this.doubleValue = null;
			this.stringValue = null;
			return;
		}
		if (value instanceof Long) {
			this.longValue = (Long) value;
			this.doubleValue = null;
			this.stringValue = null;
			return;
		}
		if (value instanceof String) {
			this.longValue = null;
			this.doubleValue = null;
			this.stringValue = (String) value;
			return;
		}
		// Only Long, String and Double are accepted, so an Integer 5, for example, ends up at this
		// rejection.
		if (!(value instanceof Double)) {
			Preconditions.illegalArgument("User attribute given of un-supported type");
			throw null;
		}
		this.longValue = null;
		this.doubleValue = (Double) value;
		this.stringValue = null;
	}
	
	public final Object getValue() {
		Long longValue = this.longValue;
		if (longValue != null) {
			return longValue;
		}
		Double doubleValue = this.doubleValue;
		if (doubleValue != null) {
			return doubleValue;
		}
		String stringValue = this.stringValue;
		if (stringValue != null) {
			return stringValue;
		}
		return null;
	}
	
	@Override
	public final void writeToParcel(Parcel parcel, int flags) {
		int start = SupportUtils.beginObject(parcel, 20293);
		SupportUtils.writeHeader(parcel, 1, 4);
		parcel.writeInt(this.type);
		SupportUtils.writeString(parcel, 2, this.name);
		SupportUtils.writeHeader(parcel, 3, 8);
		parcel.writeLong(this.timestamp);
		Long longValue = this.longValue;
		// Null long and double values are left out of the parcel entirely rather than written with
		// a marker.
		if (longValue != null) {
			SupportUtils.writeHeader(parcel, 4, 8);
			parcel.writeLong(longValue);
		}
		
		SupportUtils.writeString(parcel, 6, this.stringValue);
		SupportUtils.writeString(parcel, 7, this.unit);
		Double doubleValue = this.doubleValue;
		if (doubleValue != null) {
			SupportUtils.writeHeader(parcel, 8, 8);
			parcel.writeDouble(doubleValue);
		}
		
		SupportUtils.finishObject(parcel, start);
	}
}
