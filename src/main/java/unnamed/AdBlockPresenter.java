package unnamed;

/**
 * AdBlockSettingsFragment's delegate (ProviderFactory3 kind 7): built from the rule engine of the
 * filter list sync bean, which holds the ad block repositories the settings screen counts.
 */
public final class AdBlockPresenter implements AdBlockDelegate {
    public final RuleEngine ruleEngine;

    public AdBlockPresenter(RuleEngine ruleEngine) {
        this.ruleEngine = ruleEngine;
    }

    /** The ad-block repositories whose counts AdBlockSettingsCoroutine shows (delegate.store). */
    public RuleEngine getStore() {
        return ruleEngine;
    }
}
