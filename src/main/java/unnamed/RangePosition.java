/*
 * Locates a position against a sorted list of Point2 ranges and classifies it as inside a range,
 * before the first range, past the last range, or in a gap. It keeps the neighbouring ranges that
 * the case needs. Comparison, equality and hashing all use a single boundary value derived from
 * that case.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collections;

public final class RangePosition implements Comparable {
	public final int kind; // 0 = past end; 1 = before beginning; 2 = gap between ranges; 3 = inside a range
	public final Point2 range;
	public Point2 previousRange;
	public Point2 nextRange;
	public Point2 following;

	public RangePosition(int pos, ArrayList points) {
		// The points list must be non-empty: an empty list leads to index 0 below, where get(0)
		// throws.
		int index = Collections.binarySearch(points, new Point2(pos, pos));
		if (index >= 0)  { // exact hit
			kind = 3;
			range = (Point2) points.get(index);
			return;
		}
		// Turns the negative search result into the insertion point; for example, -3 becomes 2.
		index = -index-1;
		if (index == 0) { // before beginning
			kind = 1;
			range = null;
			previousRange = (Point2) points.get(0);
			return;
		}
		if (index == points.size()) {
			Point2 myRange = (Point2) points.get(points.size()-1);
			if (myRange.x <= pos && pos <= myRange.y) {
				kind = 3;
				range = myRange;
				return;
			}
			// past end
			kind = 0;
			range = null;
			nextRange = myRange;
			return;
		}
		Point2 myRange = (Point2) points.get(index-1);
		if (myRange.x <= pos && pos <= myRange.y) { // inside the preceding range
			kind = 3;
			range = (Point2) points.get(index-1);
			return;
		}
		// in a gap between ranges
		kind = 2;
		range = (Point2) points.get(index-1);
		following = (Point2) points.get(index);
	}

	/**
	 * The result is x - 1 of the first range when the position comes before it, y + 1 of the last
	 * range or of the preceding range when it is past the end or in a gap, and x of the containing
	 * range otherwise; a gap after (2, 5) gives 6.
	 */
	public final int boundary() {
		if (kind == 1) return previousRange.x-1;
		if (kind == 0) return nextRange.y+1;
		if (kind == 2) return range.y+1;
		return range.x;
	}

	@Override
	public final int compareTo(Object p) {
		RangePosition o = (RangePosition) p;
		int boundA = boundary();
		int boundB = o.boundary();
		return boundA - boundB;
	}

	@Override
	public final boolean equals(Object p) {
		if (!(p instanceof RangePosition)) return false;
		RangePosition o = (RangePosition) p;
		int boundA = boundary();
		int boundB = o.boundary();
		return boundA == boundB;
	}

	@Override
	public final int hashCode() {
		return boundary();
	}
}
