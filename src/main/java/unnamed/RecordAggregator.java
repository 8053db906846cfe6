/*
 * Decodes a sequence into an accumulator. readAll opens the structure and creates an accumulator,
 * then hands each element index the decoder reports to readEntry. It then closes the structure and
 * passes the accumulator to finish. Subclasses supply readEntry and may replace the accumulator
 * hooks.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;

public abstract class RecordAggregator implements ValueSerializer {
	@Override
	public Object read(ValueDecoder decoder) {
		return this.readAll(decoder);
	}

	public Object createAccumulator() {
		return new ArrayList<>();
	}

	public int countOf(Object object) {
		if (object instanceof Collection) {
			return ((Collection) object).size();
		}
		// An accumulator that is not a Collection must be an ArrayBuilder, or the cast fails.
		return ((ArrayBuilder) object).size();
	}

	public Iterator iteratorOf(Object object) {
		return ((Collection) object).iterator();
	}

	public int lengthOf(Object object) {
		return ((Collection) object).size();
	}

	public final Object readAll(ValueDecoder decoder) {
		int n;
		StructureDecoder structureDecoder = decoder.beginStructure(this.getDescriptor());
		this.getDescriptor();
		Object v = this.createAccumulator();
		// Indices are offset by the accumulator's starting size. A fresh ArrayList gives 0, so
		// decoder index 3 becomes entry 3.
		int n3 = this.countOf(v);
		// Entries are read until the decoder reports no more elements (-1)
		while ((n = structureDecoder.decodeElementIndex(this.getDescriptor())) != -1) {
			this.readEntry(structureDecoder, n + n3, v);
		}
		structureDecoder.endStructure(this.getDescriptor());
		return this.finish(v);
	}

	public Object finish(Object object) {
		if (object instanceof Collection) {
			return object;
		}
		// ArrayBuilder accumulators are converted with build(), while Collections are returned as
		// they are.
		return ((ArrayBuilder) object).build();
	}

	public abstract void readEntry(StructureDecoder decoder, int index, Object accumulator);
}
