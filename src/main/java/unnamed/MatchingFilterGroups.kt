/*
 * Lazily yields the groups of a filter set that apply to a URL, as a restricted suspend lambda
 * over a yield scope. create stores the scope in a fresh instance, and invoke starts it.
 * invokeSuspend takes the section of the URL at '#' as the target and walks the groups. It yields
 * each group whose kind equals kind, that no exclusion matches and, if it has inclusions, that at
 * least one inclusion matches. Between yields, the target, iterator and scope are kept in fields,
 * so the walk resumes at the next group.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.jvm.internal.RestrictedSuspendLambda

class MatchingFilterGroups(
    @JvmField val url: String,
    @JvmField val filters: FilterSet,
    @JvmField val kind: Int,
    completion: Continuation<Any?>?
) : RestrictedSuspendLambda(2, completion), Function2<YieldScope, Continuation<*>, Any?> {

    @JvmField
    var target: String? = null

    @JvmField
    var iterator: Iterator<*>? = null

    @JvmField
    var started: Boolean = false

    @JvmField
    var scope: Any? = null

    override fun invoke(scope: YieldScope, completion: Continuation<*>): Any? =
        (create(scope, completion) as MatchingFilterGroups).invokeSuspend(Result.success(Unit))

    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        val coroutine = MatchingFilterGroups(url, filters, kind, completion as Continuation<Any?>)
        coroutine.scope = value
        return coroutine
    }

    public override fun invokeSuspend(result: Result<Any?>): Any? {
        val scope = this.scope as YieldScope?
        val started = this.started
        val iterator: Iterator<*>
        val target: String?
        if (started) {
            if (!started) {
                Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                return null
            }
            // On resumption the walk continues from the saved iterator and target instead of
            // restarting from the first group.
            iterator = this.iterator!!
            target = this.target
            result.throwOnFailure()
        } else {
            result.throwOnFailure()
            // The target is computed once per walk and is passed, possibly null, to every matcher.
            target = StringOps.section(url, '#')
            iterator = filters.groups.iterator()
        }
        groups@ while (iterator.hasNext()) {
            val group = iterator.next() as FilterGroup
            val spec = group.spec
            val includedPatterns = group.includedPatterns
            val includedRules = group.includedRules
            // A group of another kind is skipped without checking any of its patterns or rules.
            if (spec.kind == kind) {
                // Exclusions are checked first. One matching excluded pattern or rule skips the
                // group, even if an inclusion would match it.
                for (pattern in group.excludedPatterns.value as List<UrlPattern>) {
                    if (pattern.matches(target)) {
                        continue@groups
                    }
                }
                for (rule in group.excludedRules.value as List<UrlRule>) {
                    if (rule.matches(target)) {
                        continue@groups
                    }
                }
                // When inclusions exist, at least one of them has to match.
                if (!(includedRules.value as List<*>).isEmpty() || !(includedPatterns.value as List<*>).isEmpty()) {
                    // For example, a group with one included rule that does not match the target,
                    // and no included patterns, is skipped. A group with no inclusions at all
                    // passes.
                    val included = (includedPatterns.value as List<UrlPattern>).any { it.matches(target) } ||
                        (includedRules.value as List<UrlRule>).any { it.matches(target) }
                    if (!included) {
                        continue@groups
                    }
                }
                // State is saved before yielding because yieldItem suspends this coroutine, and
                // invokeSuspend is resumed later to look for the next group.
                this.scope = scope
                this.target = target
                this.iterator = iterator
                this.started = true
                scope!!.yieldItem(this, group)
                return COROUTINE_SUSPENDED
            }
        }
        // Unit ends the sequence once the iterator has no groups left.
        return Unit
    }
}
