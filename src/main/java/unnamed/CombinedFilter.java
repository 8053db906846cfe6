/*
 * Joins two criteria into one. A type is accepted when either criterion accepts it, and an item
 * only when both do. transform passes a value through the first criterion and then the second, and
 * toString shows that combined transform of an empty string in square brackets.
 */
package unnamed;

public final class CombinedFilter implements Criterion {
    public final Criterion first;
    public final Criterion second;

    public CombinedFilter(Criterion filter1, Criterion filter2) {
        this.first = filter1;
        this.second = filter2;
    }

    @Override
    public final boolean acceptsType(rk2 predicate) {
        return this.first.acceptsType(predicate) || this.second.acceptsType(predicate);
    }

    @Override
    public final boolean acceptsItem(BrowserModuleInstaller installer) {
        return this.first.acceptsItem(installer) && this.second.acceptsItem(installer);
    }

    @Override
    public final Object transform(fl2 operation, Object obj) {
        // The first criterion's output is the second's input, so swapping the two can give a
        // different result.
        return this.second.transform(operation, this.first.transform(operation, obj));
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj instanceof CombinedFilter) {
            CombinedFilter other = (CombinedFilter) obj;
            // Equality is order-sensitive: (a, b) equals only (a, b), never (b, a) unless a equals
            // b.
            return this.first.equals(other.first) && t63.b(this.second, other.second);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Multiplying the first hash by 31 before adding the second keeps the hash
        // order-sensitive, matching equals.
        int hashCode = this.first.hashCode();
        return this.second.hashCode() + (hashCode * 31);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("[");
        sb.append((String) transform(new FoldLambda((byte) 9), ""));
        sb.append("]");
        return sb.toString();
    }
}
