/*
 * Holds two IntervalPoint ends as an immutable value: equality needs the exact class and equal
 * ends in order, hashCode combines both ends to match, and toString joins them with a hyphen.
 * EMPTY is built once, in the static block.
 */
package unnamed;

import java.util.Objects;

public final class IntervalPair{
	public final IntervalPoint first;
	public final IntervalPoint second;
	public IntervalPair(IntervalPoint value1, IntervalPoint value2){
		this.first = value1;
		this.second = value2;
	}
	@Override
	public final boolean equals(Object obj){
		if(this == obj) return true;
		// An exact class check rather than instanceof, so a pair only equals another IntervalPair.
		if(obj == null || IntervalPair.class != obj.getClass()) return false;
		IntervalPair intervalPair = (IntervalPair) obj;
		if (!this.first.equals(intervalPair.first)) return false;
        return this.second.equals(intervalPair.second);
	}

	@Override
	public final int hashCode(){return Objects.hash(this.first, this.second);}

	@Override
	public final String toString(){return this.first + "-" + this.second;}
	static{
		// Both ends share the same placeholder point.
		IntervalPoint point = new IntervalPoint(-1, -1, -1);
		EMPTY = new IntervalPair(point, point);
	}
	public static final IntervalPair EMPTY;
}
