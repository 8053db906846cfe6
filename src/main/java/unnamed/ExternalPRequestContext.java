/*
 * Value object that wraps a nullable Integer product id, with equality, hashing and a string form
 * based on that id alone. A null id hashes to 0 ^ 1000003 = 1000003, and an id of 5 gives 5 ^
 * 1000003 = 1000006. Two instances are equal exactly when their ids are both null or equal.
 */
package unnamed;

public final class ExternalPRequestContext extends rm1 {
    public final Integer originAssociatedProductId;

    public ExternalPRequestContext(Integer num) {
        this.originAssociatedProductId = num;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        // Accepts only instances of this class. A null id equals only another null id.
        if (obj instanceof ExternalPRequestContext) {
            Integer num = this.originAssociatedProductId;
            rm1 other = (rm1) obj;
            if (num == null) {
                if (((ExternalPRequestContext) other).originAssociatedProductId == null) {
                    return true;
                }
            } else if (num.equals(((ExternalPRequestContext) other).originAssociatedProductId)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        Integer num = this.originAssociatedProductId;
        return (num == null ? 0 : num.hashCode()) ^ 1000003;
    }

    @Override
    public final String toString() {
        return "ExternalPRequestContext{originAssociatedProductId=" + this.originAssociatedProductId + "}";
    }
}
