/*
 * Holds what is known about a filter list (title, expiry and redirect text, network and cosmetic
 * rule counts, and a map of further entries) in final fields. Equality, hash and string form are
 * all built from the six fields. The map is stored as passed in and stays mutable, so changing it
 * afterwards changes equals and hashCode.
 */
package unnamed;

import java.util.LinkedHashMap;
import kotlin.jvm.internal.Intrinsics;

public final class FilterListMetadata {
    /**
     * title, expires and redirect may be null: equals compares them with areEqual, and hashCode
     * counts null as 0.
     */
    public final String title;
    public final String expires;
    public final String redirect;
    public final int networkRuleCount;
    public final int cosmeticRuleCount;
    /**
     * Must not be null, since equals and hashCode call it directly; map equality ignores insertion
     * order.
     */
    public final LinkedHashMap metadataMap;

    public FilterListMetadata(String title, String expires, String redirect, int networkRuleCount, int cosmeticRuleCount, LinkedHashMap metadataMap) {
        this.title = title;
        this.expires = expires;
        this.redirect = redirect;
        this.networkRuleCount = networkRuleCount;
        this.cosmeticRuleCount = cosmeticRuleCount;
        this.metadataMap = metadataMap;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof FilterListMetadata) {
                FilterListMetadata other = (FilterListMetadata) obj;
                return Intrinsics.areEqual(this.title, other.title) && Intrinsics.areEqual(this.expires, other.expires) && Intrinsics.areEqual(this.redirect, other.redirect) && this.networkRuleCount == other.networkRuleCount && this.cosmeticRuleCount == other.cosmeticRuleCount && this.metadataMap.equals(other.metadataMap);
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        String str = this.title;
        int hashCode = (str == null ? 0 : str.hashCode()) * 31;
        str = this.expires;
        hashCode = (hashCode + (str == null ? 0 : str.hashCode())) * 31;
        str = this.redirect;
        // Folds the fields in declaration order with factor 31 and adds the map hash last. For
        // example, null strings, counts 1 and 2 and an empty map give ((1 × 31) + 2) × 31 = 1023.
        return this.metadataMap.hashCode() + ((((hashCode + (str != null ? str.hashCode() : 0)) * 31) + this.networkRuleCount) * 31 + this.cosmeticRuleCount) * 31;
    }

    @Override
    public final String toString() {
        String title = this.title;
        String expires = this.expires;
        String redirect = this.redirect;
        int networkRuleCount = this.networkRuleCount;
        int cosmeticRuleCount = this.cosmeticRuleCount;
        LinkedHashMap metadataMap = this.metadataMap;
        // Null strings print as the text null.
        StringBuilder builder = new StringBuilder("FilterListMetadata(title=").append(title).append(", expires=").append(expires).append(", redirect=");
        builder.append(redirect);
        builder.append(", networkRuleCount=");
        builder.append(networkRuleCount);
        builder.append(", cosmeticRuleCount=");
        builder.append(cosmeticRuleCount);
        builder.append(", metadataMap=");
        builder.append(metadataMap);
        builder.append(")");
        return builder.toString();
    }
}
