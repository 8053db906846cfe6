/*
 * Reads and writes keyed entries in an Android Parcel, each entry laid out as a size int, a key
 * int and a payload. writeKey reserves a size of 0 and back-patches the previous entry once the
 * next key starts. seekKey walks forward by stored sizes until it meets the wanted key or passes
 * it. nested creates a child codec over the current span that shares the three maps and indents
 * its label by two spaces.
 */
package unnamed;

import android.os.Parcel;
import android.util.SparseIntArray;

public final class ParcelMapCodec extends MapCodecBase {
	public final SparseIntArray offsets = new SparseIntArray();
	public int currentKey = -1;
	public int lastKey = -1;

	public final Parcel parcel;
	public final int start;
	public final int end;
	public int position;
	public final String indent;

	public ParcelMapCodec(Parcel parcel) {
		// By default the codec covers the parcel from its current position to the end of its data.
		this(parcel, parcel.dataPosition(), parcel.dataSize(), "", new ArrayMap2(0), new ArrayMap2(0), new ArrayMap2(0));
	}

	public ParcelMapCodec(Parcel parcel, int start, int end, String indent, ArrayMap2 keys, ArrayMap2 values, ArrayMap2 meta) {
		super(keys, values, meta);
		this.parcel = parcel;
		this.start = start;
		this.end = end;
		this.position = start;
		this.indent = indent;
	}

	@Override
	public final ParcelMapCodec nested() {
		return new ParcelMapCodec(
			this.parcel,
			this.parcel.dataPosition(),
			this.position == this.start ? this.end : this.position,
			new StringBuilder().append(this.indent).append("  ").toString(),
			this.keys,
			this.values,
			this.meta
		);
	}

	@Override
	public final boolean seekKey(int fieldId) {
		// each entry is laid out as [size][key][payload]
		while (this.position < this.end) {
			int previous = this.lastKey;
			if (previous == fieldId) {
				return true;
			}
			// Keys are compared as decimal strings, so 10 sorts before 9 and the walk stops on
			// that order.
			if (String.valueOf(previous).compareTo(String.valueOf(fieldId)) > 0) {
				return false;
			}
			int dataPositionTemp = this.position;
			this.parcel.setDataPosition(dataPositionTemp);
			int readIntTmp = this.parcel.readInt();
			this.lastKey = this.parcel.readInt();
			// The size counts from the entry start, so one addition jumps straight to the next
			// entry's size int.
			this.position = dataPositionTemp + readIntTmp;
		}
		return this.lastKey == fieldId;
	}

	@Override
	public final void writeKey(int fieldId) {
		int previous = this.currentKey;
		if (previous >= 0) {
			// back-patch the size of the previous entry
			int sparseValue = this.offsets.get(previous);
			int dataPositionTmp = this.parcel.dataPosition();
			this.parcel.setDataPosition(sparseValue);
			// For example, an entry begun at 100 with the parcel now at 124 gets size 24 at 100,
			// covering the size, key and payload.
			this.parcel.writeInt(dataPositionTmp - sparseValue);
			this.parcel.setDataPosition(dataPositionTmp);
		}
		this.currentKey = fieldId;
		// Records where this entry's size placeholder sits so the next writeKey can patch it.
		this.offsets.put(fieldId, this.parcel.dataPosition());
		this.parcel.writeInt(0);
		this.parcel.writeInt(fieldId);
	}
}
