/*
 * Filter contract over items, element types and folds; and() returns this unchanged when the other
 * side is Criteria.ALL.
 */
package unnamed;

public interface Criterion {
	boolean acceptsItem(SingleArgFunction item);
	boolean acceptsType(ElementPredicate type);
	Object transform(FoldOperation transform, Object acc);
	
	default Criterion and(Criterion other) {
		if (other == Criteria.ALL) return this;
		else return new CombinedFilter(this, other);
	}
}
