/*
 * Groups five pairs, each an integer list of rule indices paired with a domain list, into one
 * value with field-by-field equality, hashing and text. The field references are final, but the
 * MutableIntList objects can still be changed by whoever holds them, and any such change also
 * changes the results of equals and hashCode.
 */
package unnamed;

import androidx.collection.MutableIntList;
import kotlin.jvm.internal.Intrinsics;

public final class ScriptRuleIndexSet {
    /**
     * Each index list sits next to its domain list; nothing here checks that paired lists have the
     * same size or any link between their entries.
     */
    public final MutableIntList specificRuleIndices;
    public final DomainList specificRuleDomains;
    public final MutableIntList specificExceptionRuleIndices;
    public final DomainList specificExceptionRuleDomains;
    public final MutableIntList exceptionSpecificRuleIndices;
    public final DomainList exceptionSpecificRuleDomains;
    public final MutableIntList exceptionSpecificExceptionRuleIndices;
    public final DomainList exceptionSpecificExceptionRuleDomains;
    public final MutableIntList specificGenericExceptionRuleIndices;
    public final DomainList specificGenericExceptionRuleDomains;

    /**
     * Stores all ten arguments as given, with no copying and no null checks, in the same order as
     * the fields.
     */
    public ScriptRuleIndexSet(MutableIntList specificRuleIndices, DomainList specificRuleDomains, MutableIntList specificExceptionRuleIndices, DomainList specificExceptionRuleDomains, MutableIntList exceptionSpecificRuleIndices, DomainList exceptionSpecificRuleDomains, MutableIntList exceptionSpecificExceptionRuleIndices, DomainList exceptionSpecificExceptionRuleDomains, MutableIntList specificGenericExceptionRuleIndices, DomainList specificGenericExceptionRuleDomains) {
        this.specificRuleIndices = specificRuleIndices;
        this.specificRuleDomains = specificRuleDomains;
        this.specificExceptionRuleIndices = specificExceptionRuleIndices;
        this.specificExceptionRuleDomains = specificExceptionRuleDomains;
        this.exceptionSpecificRuleIndices = exceptionSpecificRuleIndices;
        this.exceptionSpecificRuleDomains = exceptionSpecificRuleDomains;
        this.exceptionSpecificExceptionRuleIndices = exceptionSpecificExceptionRuleIndices;
        this.exceptionSpecificExceptionRuleDomains = exceptionSpecificExceptionRuleDomains;
        this.specificGenericExceptionRuleIndices = specificGenericExceptionRuleIndices;
        this.specificGenericExceptionRuleDomains = specificGenericExceptionRuleDomains;
    }

    /**
     * Compares the ten fields in declaration order and returns false at the first mismatch;
     * areEqual counts two nulls as equal.
     */
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ScriptRuleIndexSet)) {
            return false;
        }
        ScriptRuleIndexSet other = (ScriptRuleIndexSet) obj;
        if (!Intrinsics.areEqual(this.specificRuleIndices, other.specificRuleIndices)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.specificRuleDomains, other.specificRuleDomains)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.specificExceptionRuleIndices, other.specificExceptionRuleIndices)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.specificExceptionRuleDomains, other.specificExceptionRuleDomains)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.exceptionSpecificRuleIndices, other.exceptionSpecificRuleIndices)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.exceptionSpecificRuleDomains, other.exceptionSpecificRuleDomains)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.exceptionSpecificExceptionRuleIndices, other.exceptionSpecificExceptionRuleIndices)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.exceptionSpecificExceptionRuleDomains, other.exceptionSpecificExceptionRuleDomains)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.specificGenericExceptionRuleIndices, other.specificGenericExceptionRuleIndices)) {
            return false;
        }
        return Intrinsics.areEqual(this.specificGenericExceptionRuleDomains, other.specificGenericExceptionRuleDomains);
    }

    public final int hashCode() {
        // Folds the ten field hashes with multiplier 31, starting from specificRuleIndices: for
        // hashes h1 to h10 the result is (((h1*31+h2)*31+h3)...)*31+h10 in int arithmetic,
        // wrapping on overflow. For example, first two hashes of 1 and 2 give 1*31+2 = 33 before
        // the third is added. A null field makes this throw NullPointerException.
        return this.specificGenericExceptionRuleDomains.hashCode() + ((this.specificGenericExceptionRuleIndices.hashCode() + ((this.exceptionSpecificExceptionRuleDomains.hashCode() + ((this.exceptionSpecificExceptionRuleIndices.hashCode() + ((this.exceptionSpecificRuleDomains.hashCode() + ((this.exceptionSpecificRuleIndices.hashCode() + ((this.specificExceptionRuleDomains.hashCode() + ((this.specificExceptionRuleIndices.hashCode() + ((this.specificRuleDomains.hashCode() + (this.specificRuleIndices.hashCode() * 31)) * 31)) * 31)) * 31)) * 31)) * 31)) * 31)) * 31)) * 31);
    }

    public final String toString() {
        // Lists all ten fields by name in declaration order, using each list's own toString.
        return "ScriptRuleIndexSet(specificRuleIndices=" + this.specificRuleIndices + ", specificRuleDomains=" + this.specificRuleDomains + ", specificExceptionRuleIndices=" + this.specificExceptionRuleIndices + ", specificExceptionRuleDomains=" + this.specificExceptionRuleDomains + ", exceptionSpecificRuleIndices=" + this.exceptionSpecificRuleIndices + ", exceptionSpecificRuleDomains=" + this.exceptionSpecificRuleDomains + ", exceptionSpecificExceptionRuleIndices=" + this.exceptionSpecificExceptionRuleIndices + ", exceptionSpecificExceptionRuleDomains=" + this.exceptionSpecificExceptionRuleDomains + ", specificGenericExceptionRuleIndices=" + this.specificGenericExceptionRuleIndices + ", specificGenericExceptionRuleDomains=" + this.specificGenericExceptionRuleDomains + ")";
    }
}
