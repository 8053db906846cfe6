/*
 * Holds thirteen table sizes for the network-rule part of the capacity hint. The deserialization
 * constructor checks a presence mask before it stores any value. Equality and hashing both compare
 * the thirteen sizes in declaration order through one array, so two instances with the same sizes
 * are equal whatever their identity.
 */
package unnamed;

import kotlinx.serialization.Serializable;

/**
 * The network-rule part of the ad-block index's capacity hint: one size per table, as
 * NetworkRulesSerializer reads and writes them (all thirteen are required).
 */
@Serializable
public final class NetworkRules {
    /**
     * Field order matches the constructor's arguments and sizes(), so equals and hashCode compare
     * the values position by position.
     */
    public final int ruleTokenHashes;
    public final int ruleToTokenOffsetAndCounts;
    public final int importantRuleTokenHashes;
    public final int importantRuleToTokenOffsetAndCounts;
    public final int exceptionRuleTokenHashes;
    public final int exceptionRuleToTokenOffsetAndCounts;
    public final int noTokenRuleIndices;
    public final int noTokenImportantRuleIndices;
    public final int noTokenExceptionRuleIndices;
    public final int elemHideExceptionRuleIndices;
    public final int genericHideExceptionRuleIndices;
    public final int redirectRuleRuleIndices;
    public final int redirectRuleExceptionRuleIndices;

    // Deserialization constructor: all thirteen fields must be present in the mask (8191).
    public NetworkRules(int seen, int ruleTokenHashes, int ruleToTokenOffsetAndCounts, int importantRuleTokenHashes, int importantRuleToTokenOffsetAndCounts, int exceptionRuleTokenHashes, int exceptionRuleToTokenOffsetAndCounts, int noTokenRuleIndices, int noTokenImportantRuleIndices, int noTokenExceptionRuleIndices, int elemHideExceptionRuleIndices, int genericHideExceptionRuleIndices, int redirectRuleRuleIndices, int redirectRuleExceptionRuleIndices) {
        // 8191 is 2^13 - 1, one bit for each field. Any clear bit fails the check; for example,
        // seen = 8190 lacks its lowest bit.
        if ((seen & 8191) != 8191) {
            // This call throws MissingFieldException, naming the missing fields from the
            // descriptor, so the throw null after it is never reached and only marks that the
            // branch ends.
            kotlinx.serialization.internal.PluginExceptionsKt.throwMissingFieldException(seen, 8191, NetworkRulesSerializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.ruleTokenHashes = ruleTokenHashes;
        this.ruleToTokenOffsetAndCounts = ruleToTokenOffsetAndCounts;
        this.importantRuleTokenHashes = importantRuleTokenHashes;
        this.importantRuleToTokenOffsetAndCounts = importantRuleToTokenOffsetAndCounts;
        this.exceptionRuleTokenHashes = exceptionRuleTokenHashes;
        this.exceptionRuleToTokenOffsetAndCounts = exceptionRuleToTokenOffsetAndCounts;
        this.noTokenRuleIndices = noTokenRuleIndices;
        this.noTokenImportantRuleIndices = noTokenImportantRuleIndices;
        this.noTokenExceptionRuleIndices = noTokenExceptionRuleIndices;
        this.elemHideExceptionRuleIndices = elemHideExceptionRuleIndices;
        this.genericHideExceptionRuleIndices = genericHideExceptionRuleIndices;
        this.redirectRuleRuleIndices = redirectRuleRuleIndices;
        this.redirectRuleExceptionRuleIndices = redirectRuleExceptionRuleIndices;
    }

    /**
     * Builds a fresh array on each call, in field order; equals builds two of them.
     */
    private int[] sizes() {
        return new int[]{ruleTokenHashes, ruleToTokenOffsetAndCounts, importantRuleTokenHashes, importantRuleToTokenOffsetAndCounts, exceptionRuleTokenHashes, exceptionRuleToTokenOffsetAndCounts, noTokenRuleIndices, noTokenImportantRuleIndices, noTokenExceptionRuleIndices, elemHideExceptionRuleIndices, genericHideExceptionRuleIndices, redirectRuleRuleIndices, redirectRuleExceptionRuleIndices};
    }

    @Override
    public final boolean equals(Object other) {
        // The same instance is equal at once. Otherwise, any NetworkRules whose sizes match at
        // every position is equal; for example, two instances with all sizes zero.
        return this == other || (other instanceof NetworkRules && java.util.Arrays.equals(sizes(), ((NetworkRules) other).sizes()));
    }

    @Override
    public final int hashCode() {
        // Hashing the same array that equals compares keeps hashCode consistent with equals.
        return java.util.Arrays.hashCode(sizes());
    }
}
