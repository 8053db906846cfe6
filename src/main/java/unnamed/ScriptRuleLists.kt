// Indexing.scriptRules' map value: the capacity of each script-rule index/domain list of one filter list, read by
// RuleFilterBuilder by name (as CosmeticRules holds the cosmetic ones). IndexValueSerializer.a is its serializer
// (DefinitionFactory2 kind 13: Indexing's childSerializers).
package unnamed

import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializable

@Serializable
class ScriptRuleLists(
    @JvmField val specificRuleIndices: Int,
    @JvmField val specificRuleDomains: Int,
    @JvmField val specificExceptionRuleIndices: Int,
    @JvmField val specificExceptionRuleDomains: Int,
    @JvmField val exceptionSpecificRuleIndices: Int,
    @JvmField val exceptionSpecificRuleDomains: Int,
    @JvmField val exceptionSpecificExceptionRuleIndices: Int,
    @JvmField val exceptionSpecificExceptionRuleDomains: Int,
    @JvmField val specificGenericExceptionRuleIndices: Int,
    @JvmField val specificGenericExceptionRuleDomains: Int,
)

object IndexValueSerializer {
    @JvmField
    val a: KSerializer<ScriptRuleLists> = ScriptRuleLists.serializer()
}
