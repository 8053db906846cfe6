package unnamed

/**
 * The block-pattern screen's rule checker (AdBlockListFragment's ownerLazy, which ValidatingTextWatcher kind 1 asks as the
 * pattern is typed): the kind of ad-block rule the text is -- a request rule (or nothing yet), an ad (element hiding)
 * rule or a script rule -- or, when the engine's parser reports the rule, an ErrorResult over the whole text.
 */
class RuleChecker : AdBlockUrlJsonProvider {
    object RequestRule : IgnoredResult, ValidationResult
    object AdRule : HintResult
    object ScriptRule : HelperResult

    /** ErrorResult's reason (ordinal 0: no message of its own, the range is underlined). */
    enum class Reason { INVALID }

    override fun validate(rule: String?): ValidationResult {
        if (rule.isNullOrBlank()) return RequestRule
        var invalid = false
        val parser = FilterRuleParser(ConditionConfiguration(true), FilterRuleParser.ErrorReporter { _, _ -> invalid = true }, null)
        parser.parseLine(rule, false)
        return when {
            invalid -> ErrorResult(Reason.INVALID, 0, rule.length)
            rule.contains("#%#") || rule.contains("##+js(") -> ScriptRule
            parser.toFilterMetadata().cosmeticRuleCount > 0 -> AdRule
            else -> RequestRule
        }
    }
}
