/*
 * Holds the cosmetic rule index lists in six groups: generic, generic-exception, specific,
 * specific-exception, exception-specific and exception-specific-exception. Each of the four
 * non-generic groups also has a domain list. The class stores these ten collections as given and
 * compares, hashes and prints them field by field, so two sets are equal only when every list
 * matches.
 */
package unnamed;

import androidx.collection.MutableIntList;


public final class CosmeticRuleIndexSet {
    public final IntIndexList exceptionSpecificExceptionRuleIndices;
    public final IntIndexList exceptionSpecificRuleIndices;
    public final IntIndexList genericExceptionRuleIndices;
    public final IntIndexList genericRuleIndices;
    public final IntIndexList specificExceptionRuleIndices;
    public final IntIndexList specificRuleIndices;
    /**
     * Domain lists are MutableIntList and index lists are IntIndexList. Both are held by
     * reference, so any change a caller makes after construction shows up in equals, hashCode and
     * toString.
     */
    public final MutableIntList exceptionSpecificExceptionRuleDomains;
    public final MutableIntList exceptionSpecificRuleDomains;
    public final MutableIntList specificExceptionRuleDomains;
    public final MutableIntList specificRuleDomains;

    /**
     * For each non-generic group, takes the index list followed by its domain list. This argument
     * order differs from the field declaration order, so callers must pass the values in the order
     * listed here.
     */
    public CosmeticRuleIndexSet(IntIndexList genericRuleIndices, IntIndexList genericExceptionRuleIndices, IntIndexList specificRuleIndices, MutableIntList specificRuleDomains, IntIndexList specificExceptionRuleIndices, MutableIntList specificExceptionRuleDomains, IntIndexList exceptionSpecificRuleIndices, MutableIntList exceptionSpecificRuleDomains, IntIndexList exceptionSpecificExceptionRuleIndices, MutableIntList exceptionSpecificExceptionRuleDomains) {
        this.genericRuleIndices = genericRuleIndices;
        this.genericExceptionRuleIndices = genericExceptionRuleIndices;
        this.specificRuleIndices = specificRuleIndices;
        this.specificRuleDomains = specificRuleDomains;
        this.specificExceptionRuleIndices = specificExceptionRuleIndices;
        this.specificExceptionRuleDomains = specificExceptionRuleDomains;
        this.exceptionSpecificRuleIndices = exceptionSpecificRuleIndices;
        this.exceptionSpecificRuleDomains = exceptionSpecificRuleDomains;
        this.exceptionSpecificExceptionRuleIndices = exceptionSpecificExceptionRuleIndices;
        this.exceptionSpecificExceptionRuleDomains = exceptionSpecificExceptionRuleDomains;
    }

    @Override
    public final boolean equals(Object obj) {
        // An identical reference is equal at once. Otherwise the other object must be a
        // CosmeticRuleIndexSet and all ten fields must be equal; they are checked in constructor
        // order, and the check stops at the first mismatch.
        if (this != obj) {
            return (obj instanceof CosmeticRuleIndexSet) && this.genericRuleIndices.equals(((CosmeticRuleIndexSet) obj).genericRuleIndices) && this.genericExceptionRuleIndices.equals(((CosmeticRuleIndexSet) obj).genericExceptionRuleIndices) && this.specificRuleIndices.equals(((CosmeticRuleIndexSet) obj).specificRuleIndices) && this.specificRuleDomains.equals(((CosmeticRuleIndexSet) obj).specificRuleDomains) && this.specificExceptionRuleIndices.equals(((CosmeticRuleIndexSet) obj).specificExceptionRuleIndices) && this.specificExceptionRuleDomains.equals(((CosmeticRuleIndexSet) obj).specificExceptionRuleDomains) && this.exceptionSpecificRuleIndices.equals(((CosmeticRuleIndexSet) obj).exceptionSpecificRuleIndices) && this.exceptionSpecificRuleDomains.equals(((CosmeticRuleIndexSet) obj).exceptionSpecificRuleDomains) && this.exceptionSpecificExceptionRuleIndices.equals(((CosmeticRuleIndexSet) obj).exceptionSpecificExceptionRuleIndices) && this.exceptionSpecificExceptionRuleDomains.equals(((CosmeticRuleIndexSet) obj).exceptionSpecificExceptionRuleDomains);
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Folds the ten field hashes with multiplier 31 in constructor order, starting from
        // genericRuleIndices. For two fields a and b the pattern is b + a*31. Equal sets hash the
        // same because equals compares these same fields.
        return this.exceptionSpecificExceptionRuleDomains.hashCode() + ((this.exceptionSpecificExceptionRuleIndices.hashCode() + ((this.exceptionSpecificRuleDomains.hashCode() + ((this.exceptionSpecificRuleIndices.hashCode() + ((this.specificExceptionRuleDomains.hashCode() + ((this.specificExceptionRuleIndices.hashCode() + ((this.specificRuleDomains.hashCode() + ((this.specificRuleIndices.hashCode() + ((this.genericExceptionRuleIndices.hashCode() + (this.genericRuleIndices.hashCode() * 31)) * 31)) * 31)) * 31)) * 31)) * 31)) * 31)) * 31)) * 31);
    }

    @Override
    public final String toString() {
        // Prints all ten fields in constructor order, which is the same order equals checks them
        // in.
        return "CosmeticRuleIndexSet(genericRuleIndices=" + this.genericRuleIndices + ", genericExceptionRuleIndices=" + this.genericExceptionRuleIndices + ", specificRuleIndices=" + this.specificRuleIndices + ", specificRuleDomains=" + this.specificRuleDomains + ", specificExceptionRuleIndices=" + this.specificExceptionRuleIndices + ", specificExceptionRuleDomains=" + this.specificExceptionRuleDomains + ", exceptionSpecificRuleIndices=" + this.exceptionSpecificRuleIndices + ", exceptionSpecificRuleDomains=" + this.exceptionSpecificRuleDomains + ", exceptionSpecificExceptionRuleIndices=" + this.exceptionSpecificExceptionRuleIndices + ", exceptionSpecificExceptionRuleDomains=" + this.exceptionSpecificExceptionRuleDomains + ")";
    }
}
