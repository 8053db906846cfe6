package unnamed;

/**
 * A rule index that IndexedSelection pairs with its rule list: the network index
 * (NetworkRuleIndexSet) or the script-injection index (RuleIndex).
 */
public interface IndexSet {
}
