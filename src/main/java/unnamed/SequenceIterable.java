/*
 * Iterable over a GroupSource from a start index; each iterator call builds a fresh
 * SequenceIterator, and the childInfo argument is not stored.
 */
package unnamed;

import java.util.Iterator;

public final class SequenceIterable implements Iterable, KIteratorMarker {
	public final GroupSource source;
	public final int start;
	public final IterationScope scope;

	public SequenceIterable(GroupSource generator, int start, ChildSourceInfo childInfo, IterationScope debugMetadata) {
		this.source = generator;
		this.start = start;
		this.scope = debugMetadata;
	}

	@Override
	public final Iterator iterator() {
		return new SequenceIterator(this.source, this.start, null, this.scope);
	}
}
