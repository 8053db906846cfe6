/*
 * Immutable bundle of twelve androidx.collection structures: one int-to-int map, three int-keyed
 * object maps and eight int lists of rule indices. It only stores, compares and prints them. The
 * collections are kept by reference as passed, so whoever builds the set must stop mutating them
 * afterwards, or hashCode and equals results shift. Equality, hashing and the string form each
 * walk all twelve fields in declaration order.
 */
package unnamed;

import androidx.collection.MutableIntIntMap;
import androidx.collection.MutableIntList;
import androidx.collection.MutableIntObjectMap;

import kotlin.jvm.internal.Intrinsics;

public final class NetworkRuleIndexSet implements IndexSet {

    public final MutableIntIntMap tokenHashHistogram;
    /**
     * The three object maps are declared with raw types, so their value type is not fixed here and
     * readers must cast what they get.
     */
    public final MutableIntObjectMap ruleTokenHashes;
    public final MutableIntObjectMap importantRuleTokenHashes;
    public final MutableIntObjectMap exceptionRuleTokenHashes;
    public final MutableIntList noTokenRuleIndices;
    public final MutableIntList noTokenImportantRuleIndices;
    public final MutableIntList noTokenExceptionRuleIndices;
    public final MutableIntList elemHideExceptionRuleIndices;
    public final MutableIntList genericHideExceptionRuleIndices;
    public final MutableIntList jsInjectExceptionRuleIndices;
    public final MutableIntList redirectRuleRuleIndices;
    public final MutableIntList redirectRuleExceptionRuleIndices;

    /**
     * Assigns each argument directly with no null check or copy; a null field is accepted here,
     * but hashCode then throws NullPointerException while equals still works.
     */
    public NetworkRuleIndexSet(MutableIntIntMap tokenHashHistogram, MutableIntObjectMap ruleTokenHashes, MutableIntObjectMap importantRuleTokenHashes, MutableIntObjectMap exceptionRuleTokenHashes, MutableIntList noTokenRuleIndices, MutableIntList noTokenImportantRuleIndices, MutableIntList noTokenExceptionRuleIndices, MutableIntList elemHideExceptionRuleIndices, MutableIntList genericHideExceptionRuleIndices, MutableIntList jsInjectExceptionRuleIndices, MutableIntList redirectRuleRuleIndices, MutableIntList redirectRuleExceptionRuleIndices) {
        this.tokenHashHistogram = tokenHashHistogram;
        this.ruleTokenHashes = ruleTokenHashes;
        this.importantRuleTokenHashes = importantRuleTokenHashes;
        this.exceptionRuleTokenHashes = exceptionRuleTokenHashes;
        this.noTokenRuleIndices = noTokenRuleIndices;
        this.noTokenImportantRuleIndices = noTokenImportantRuleIndices;
        this.noTokenExceptionRuleIndices = noTokenExceptionRuleIndices;
        this.elemHideExceptionRuleIndices = elemHideExceptionRuleIndices;
        this.genericHideExceptionRuleIndices = genericHideExceptionRuleIndices;
        this.jsInjectExceptionRuleIndices = jsInjectExceptionRuleIndices;
        this.redirectRuleRuleIndices = redirectRuleRuleIndices;
        this.redirectRuleExceptionRuleIndices = redirectRuleExceptionRuleIndices;
    }

    @Override
    public final int hashCode() {
        // A 31-based fold in field order: with only two fields h1 and h2 it would be 31*h1 + h2.
        // Across twelve steps the int overflows and wraps without error. Reordering or adding
        // fields changes every hash value, and equals must change in step.
        int result = this.tokenHashHistogram.hashCode();
        result = 31 * result + this.ruleTokenHashes.hashCode();
        result = 31 * result + this.importantRuleTokenHashes.hashCode();
        result = 31 * result + this.exceptionRuleTokenHashes.hashCode();
        result = 31 * result + this.noTokenRuleIndices.hashCode();
        result = 31 * result + this.noTokenImportantRuleIndices.hashCode();
        result = 31 * result + this.noTokenExceptionRuleIndices.hashCode();
        result = 31 * result + this.elemHideExceptionRuleIndices.hashCode();
        result = 31 * result + this.genericHideExceptionRuleIndices.hashCode();
        result = 31 * result + this.jsInjectExceptionRuleIndices.hashCode();
        result = 31 * result + this.redirectRuleRuleIndices.hashCode();
        result = 31 * result + this.redirectRuleExceptionRuleIndices.hashCode();
        return result;
    }

    @Override
    public final String toString() {
        // Names every field in declaration order; a new field needs adding here as well as to
        // equals and hashCode.
        return "NetworkRuleIndexSet(tokenHashHistogram=" + this.tokenHashHistogram + ", ruleTokenHashes=" + this.ruleTokenHashes + ", importantRuleTokenHashes=" + this.importantRuleTokenHashes + ", exceptionRuleTokenHashes=" + this.exceptionRuleTokenHashes + ", noTokenRuleIndices=" + this.noTokenRuleIndices + ", noTokenImportantRuleIndices=" + this.noTokenImportantRuleIndices + ", noTokenExceptionRuleIndices=" + this.noTokenExceptionRuleIndices + ", elemHideExceptionRuleIndices=" + this.elemHideExceptionRuleIndices + ", genericHideExceptionRuleIndices=" + this.genericHideExceptionRuleIndices + ", jsInjectExceptionRuleIndices=" + this.jsInjectExceptionRuleIndices + ", redirectRuleRuleIndices=" + this.redirectRuleRuleIndices + ", redirectRuleExceptionRuleIndices=" + this.redirectRuleExceptionRuleIndices + ")";
    }

    @Override
    public final boolean equals(Object that) {
        if (this == that) {
            return true;
        }
        // Only another NetworkRuleIndexSet can be equal; the class is final, so no subclass can
        // break symmetry.
        if (!(that instanceof NetworkRuleIndexSet)) {
            return false;
        }
        NetworkRuleIndexSet networkRuleIndexSet = (NetworkRuleIndexSet) that;
        // The nested conditional is a chain of ANDs: each Intrinsics.areEqual runs only if all
        // earlier fields matched, and the first mismatch yields false. areEqual treats two nulls
        // as equal and otherwise defers to the left-hand collection's equals. For example, equal
        // histograms but different ruleTokenHashes return false without comparing the other ten
        // fields.
        return (!Intrinsics.areEqual(this.tokenHashHistogram, networkRuleIndexSet.tokenHashHistogram) ? false : Intrinsics.areEqual(this.ruleTokenHashes, networkRuleIndexSet.ruleTokenHashes) ? Intrinsics.areEqual(this.importantRuleTokenHashes, networkRuleIndexSet.importantRuleTokenHashes) ? Intrinsics.areEqual(this.exceptionRuleTokenHashes, networkRuleIndexSet.exceptionRuleTokenHashes) ? Intrinsics.areEqual(this.noTokenRuleIndices, networkRuleIndexSet.noTokenRuleIndices) ? Intrinsics.areEqual(this.noTokenImportantRuleIndices, networkRuleIndexSet.noTokenImportantRuleIndices) ? Intrinsics.areEqual(this.noTokenExceptionRuleIndices, networkRuleIndexSet.noTokenExceptionRuleIndices) ? Intrinsics.areEqual(this.elemHideExceptionRuleIndices, networkRuleIndexSet.elemHideExceptionRuleIndices) ? Intrinsics.areEqual(this.genericHideExceptionRuleIndices, networkRuleIndexSet.genericHideExceptionRuleIndices) ? Intrinsics.areEqual(this.jsInjectExceptionRuleIndices, networkRuleIndexSet.jsInjectExceptionRuleIndices) ? Intrinsics.areEqual(this.redirectRuleRuleIndices, networkRuleIndexSet.redirectRuleRuleIndices) ? Intrinsics.areEqual(this.redirectRuleExceptionRuleIndices, networkRuleIndexSet.redirectRuleExceptionRuleIndices) : false : false : false : false : false : false : false : false : false : false);
    }
}
