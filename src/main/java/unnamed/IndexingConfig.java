/*
 * Serializable value holding network and cosmetic rule sets; it is compared by both fields and
 * printed as Indexing(...).
 */
package unnamed;

import kotlinx.serialization.Serializable;

@Serializable
public final class IndexingConfig {
	public static final IndexingConfigCompanion Companion = new IndexingConfigCompanion();
	public final NetworkRules networkRules;
	public final CosmeticRules cosmeticRules;


	public IndexingConfig(NetworkRules networkRules, CosmeticRules cosmeticRules) {
		this.networkRules = networkRules;
		this.cosmeticRules = cosmeticRules;
	}

	public IndexingConfig(int seen, NetworkRules networkRules, CosmeticRules cosmeticRules) {
		// Serialization constructor in which seen is a bitmask of decoded fields, and both bits 0
		// and 1 must be set. For example, seen=1 means cosmeticRules was not decoded, so
		// throwMissingField is called.
		if((seen & 3) != 3) {
			Checks.throwMissingField(seen, 3, IndexingSerializer.INSTANCE.getDescriptor());
			throw null;
		}
		this.networkRules = networkRules;
		this.cosmeticRules = cosmeticRules;
	}

	@Override
	public final boolean equals(Object other) {
		if (this == other) {
			return true;
		} else if (!(other instanceof IndexingConfig)) {
			return false;
		} else {
			IndexingConfig config = (IndexingConfig)other;
			if (!Checks.areEqual(this.networkRules, config.networkRules)) {
				return false;
			} else {
				return Checks.areEqual(this.cosmeticRules, config.cosmeticRules);
			}
		}
	}

	@Override
	public final int hashCode() {
		// Combines the two hashes as 31 times the network hash plus the cosmetic hash, over the
		// same fields that equals compares.
		return (this.networkRules.hashCode() * 31 + this.cosmeticRules.hashCode());
	}

	@Override
	public final String toString() {
		return "Indexing(networkRules=" + this.networkRules + ", cosmeticRules=" + this.cosmeticRules + ")";
	}
}
