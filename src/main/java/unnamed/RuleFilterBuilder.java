/*
 * Builds index sets for one RuleEntry inside a coroutine block, in one of two modes picked by
 * entry: 0 sorts its cosmeticRules into a CosmeticRuleIndexSet, and any other value sorts its
 * scriptRules into a ScriptRuleIndexSet. invoke casts its arguments, gets a fresh instance from
 * create and runs invokeSuspend, which does all the work in one pass. Both modes start from the
 * lists that indexing holds for the rule set's id, or from empty lists, and append a 64-bit index
 * per rule and domain. Each specific index list is appended together with its domain list, so the
 * pair grows in step.
 */
package unnamed;

import kotlinx.coroutines.CoroutineScope;

import kotlin.jvm.functions.Function2;

import kotlin.Unit;

import java.util.Map;

public final class RuleFilterBuilder extends SuspendBlock implements Function2 {
    /**
     * Chooses the mode: 0 means cosmetic rules. create turns any other value into 1, and every
     * nonzero value runs the script-rule branch.
     */
    public final int entry;
    /**
     * Goes into the upper 32 bits of every index this instance emits; for example label 3 and rule
     * position 5 give 3 * 4294967296 + 5 = 12884901893.
     */
    public final int label;
    /**
     * Supplies the rule list to sort and the id used to find earlier lists.
     */
    public final RuleEntry ruleSet;
    /**
     * May be null, and then every output list starts empty. Otherwise its cosmeticRules or
     * scriptRules map, keyed by boxed Integer id, gives the starting lists.
     */
    public final Indexing indexing;

    public RuleFilterBuilder(int label, RuleEntry ruleSet, Indexing indexing, Resumable continuation, int entry) {
        // Arity 2 matches Function2.invoke, which receives the scope and the continuation.
        super(2, continuation);
        this.entry = entry;
        this.label = label;
        this.ruleSet = ruleSet;
        this.indexing = indexing;
    }

    @Override
    public final Resumable create(Resumable continuation, Object value) {
        // Keeps entry 0 as 0 and maps every other entry to 1, so the chosen branch does not
        // change.
        switch(this.entry) {
            case 0:
                return new RuleFilterBuilder(this.label, this.ruleSet, this.indexing, continuation, 0);
            default:
                return new RuleFilterBuilder(this.label, this.ruleSet, this.indexing, continuation, 1);
        }
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        int entry = this.entry;
        CoroutineScope taskScope = (CoroutineScope) scope;
        Resumable resumable = (Resumable) continuation;
        switch(entry) {
            case 0:
                // Both branches do the same thing: each call runs a new instance from create, with
                // Unit as the resume value.
                return ((RuleFilterBuilder)this.create(resumable, taskScope)).invokeSuspend(Unit.INSTANCE);
            default:
                return ((RuleFilterBuilder)this.create(resumable, taskScope)).invokeSuspend(Unit.INSTANCE);
        }
    }

    @Override
    public final Object invokeSuspend(Object result) {
        switch(this.entry) {
            case 0: {
                // The resume value goes to CoroutineUtils.throwOnFailure before any rule is read,
                // and is not used after that.
                CoroutineUtils.throwOnFailure(result);
                RuleEntry ruleSet = this.ruleSet;
                MethodList cosmeticRules = ruleSet.cosmeticRules;
                Indexing indexing = this.indexing;
                CosmeticRuleLists lists;
                // With no indexing there are no earlier lists. An id absent from the map also
                // gives null. The lookup boxes ruleSet.id because the map is keyed by Integer.
                if(indexing != null) {
                    Map rulesById = indexing.cosmeticRules;
                    int id = ruleSet.id;
                    // The cast throws ClassCastException if the map holds another type under this
                    // id.
                    lists = (CosmeticRuleLists)rulesById.get(new Integer(id));
                }
                else {
                    lists = null;
                }

                NullChecks.checkNotNullParameter(cosmeticRules, "cosmeticRules");
                // Each output list is constructed from the matching stored list when one was
                // found, and is otherwise empty. The ten lists match, in order, the ten
                // CosmeticRuleIndexSet arguments.
                LongList genericIndices = lists != null ? new LongList(lists.genericRuleIndices) : new LongList();
                LongList genericExceptionIndices = lists != null ? new LongList(lists.genericExceptionRuleIndices) : new LongList();
                LongList specificIndices = lists != null ? new LongList(lists.specificRuleIndices) : new LongList();
                DomainList specificDomains = lists != null ? new DomainList(lists.specificRuleDomains) : new DomainList();
                LongList specificExceptionIndices = lists != null ? new LongList(lists.specificExceptionRuleIndices) : new LongList();
                DomainList specificExceptionDomains = lists != null ? new DomainList(lists.specificExceptionRuleDomains) : new DomainList();
                LongList exceptionSpecificIndices = lists != null ? new LongList(lists.exceptionSpecificRuleIndices) : new LongList();
                DomainList exceptionSpecificDomains = lists != null ? new DomainList(lists.exceptionSpecificRuleDomains) : new DomainList();
                LongList exceptionSpecificExceptionIndices = lists != null ? new LongList(lists.exceptionSpecificExceptionRuleIndices) : new LongList();
                DomainList exceptionSpecificExceptionDomains = lists != null ? new DomainList(lists.exceptionSpecificExceptionRuleDomains) : new DomainList();
                Object[] elements = cosmeticRules.elements;
                int size = cosmeticRules.size;
                // Walks only the first size slots of elements; any slots past size are not rules.
                for(int i = 0; i < size; i++) {
                    SelectorBinding binding = (SelectorBinding)elements[i];
                    // The list position goes into the upper 32 bits, the rule position into the lower ones.
                    long index = (((long)this.label) << 32) + i;
                    // value is null, a String domain or a MethodList of String domains; any other
                    // type throws IllegalStateException naming its class.
                    Object value = binding.value;
                    boolean exception = binding.flag;
                    // Starts true, so a rule with a null value or with an empty domain list counts
                    // as generic.
                    boolean generic = true;
                    if(value != null) {
                        if(!(value instanceof String)) {
                            if(!(value instanceof MethodList)) {
                                throw new IllegalStateException(("Invalid type for value: "
                                        + KotlinClasses.of(value.getClass()).getName()).toString());
                            }
                            MethodList domains = (MethodList)value;
                            Object[] domainElements = domains.elements;
                            int domainCount = domains.size;
                            // A domain list counts as generic only when every domain passes
                            // isGeneric; the first one that fails ends the check.
                            for(int j = 0; j < domainCount; j++) {
                                // The cast expects every list element to be a String; anything
                                // else throws ClassCastException.
                                if(!MapUtils.isGeneric(((String)domainElements[j]))) {
                                    generic = false;
                                    break;
                                }
                            }
                        }
                        else {
                            generic = MapUtils.isGeneric(((String)value));
                        }
                    }

                    // Generic rules are recorded with no domain and split by the exception flag.
                    // This does not skip the domain sorting below, so one rule can land in a
                    // generic list and in a domain list.
                    if(generic) {
                        if(exception) {
                            genericExceptionIndices.add(index);
                        }
                        else {
                            genericIndices.add(index);
                        }
                    }

                    // Exception rules with a domain are sorted per domain: generic domains go to
                    // the exceptionSpecificException pair and the rest to the specificException
                    // pair. A null value adds nothing here.
                    if(exception) {
                        if(value != null) {
                            if(value instanceof String) {
                                String domain = (String)value;
                                if(MapUtils.isGeneric(domain)) {
                                    // The index and the extracted domain are added together, so
                                    // position k in the index list matches position k in the
                                    // domain list.
                                    exceptionSpecificExceptionIndices.add(index);
                                    exceptionSpecificExceptionDomains.add(MapUtils.extractDomain(domain));
                                }
                                else {
                                    specificExceptionIndices.add(index);
                                    specificExceptionDomains.add(MapUtils.extractDomain(domain));
                                }
                            }
                            else {
                                if(!(value instanceof MethodList)) {
                                    String message = StringConcat.concat("Invalid type for value: ", KotlinClasses.of(value.getClass()).getName());
                                    throw new IllegalStateException(message.toString());
                                }
                                MethodList domains = (MethodList)value;
                                Object[] domainElements = domains.elements;
                                int domainCount = domains.size;
                                // A rule with n domains adds its index n times, once per domain,
                                // each time with that domain.
                                for(int j = 0; j < domainCount; j++) {
                                    String domain = (String)domainElements[j];
                                    if(MapUtils.isGeneric(domain)) {
                                        exceptionSpecificExceptionIndices.add(index);
                                        exceptionSpecificExceptionDomains.add(MapUtils.extractDomain(domain));
                                    }
                                    else {
                                        specificExceptionIndices.add(index);
                                        specificExceptionDomains.add(MapUtils.extractDomain(domain));
                                    }
                                }
                            }
                        }
                    }
                    else if(value != null) {
                        // Non-exception rules with a domain: generic domains go to the
                        // exceptionSpecific pair and the rest to the specific pair. For example, a
                        // non-exception rule whose single String domain passes isGeneric is listed
                        // in both genericIndices and exceptionSpecificIndices.
                        if(value instanceof String) {
                            String domain = (String)value;
                            if(MapUtils.isGeneric(domain)) {
                                exceptionSpecificIndices.add(index);
                                exceptionSpecificDomains.add(MapUtils.extractDomain(domain));
                            }
                            else {
                                specificIndices.add(index);
                                specificDomains.add(MapUtils.extractDomain(domain));
                            }
                        }
                        else {
                            if(!(value instanceof MethodList)) {
                                String message = StringConcat.concat("Invalid type for value: ", KotlinClasses.of(value.getClass()).getName());
                                throw new IllegalStateException(message.toString());
                            }
                            MethodList domains = (MethodList)value;
                            Object[] domainElements = domains.elements;
                            int domainCount = domains.size;
                            for(int j = 0; j < domainCount; j++) {
                                String domain = (String)domainElements[j];
                                if(MapUtils.isGeneric(domain)) {
                                    exceptionSpecificIndices.add(index);
                                    exceptionSpecificDomains.add(MapUtils.extractDomain(domain));
                                }
                                else {
                                    specificIndices.add(index);
                                    specificDomains.add(MapUtils.extractDomain(domain));
                                }
                            }
                        }
                    }
                }

                // The argument order follows the CosmeticRuleIndexSet constructor: the two generic
                // lists come first, then each LongList is followed by its DomainList.
                return new CosmeticRuleIndexSet(genericIndices, genericExceptionIndices, specificIndices, specificDomains, specificExceptionIndices, specificExceptionDomains, exceptionSpecificIndices, exceptionSpecificDomains, exceptionSpecificExceptionIndices, exceptionSpecificExceptionDomains);
            }
            default: {
                CoroutineUtils.throwOnFailure(result);
                RuleEntry ruleSet = this.ruleSet;
                // Uses the same lookup as the cosmetic branch, but against indexing.scriptRules.
                // This branch has no generic lists; its extra pair is specificGenericException.
                MethodList scriptRules = ruleSet.scriptRules;
                Indexing indexing = this.indexing;
                ScriptRuleLists lists;
                if(indexing != null) {
                    Map rulesById = indexing.scriptRules;
                    int id = ruleSet.id;
                    lists = (ScriptRuleLists)rulesById.get(new Integer(id));
                }
                else {
                    lists = null;
                }

                // This check runs after the lookup and before any list is built or any rule is
                // read.
                NullChecks.checkNotNullParameter(scriptRules, "scriptRules");
                // As in the cosmetic branch, each list is constructed from the stored
                // ScriptRuleLists entry when one was found, and is otherwise empty.
                LongList specificIndices = lists != null ? new LongList(lists.specificRuleIndices) : new LongList();
                DomainList specificDomains = lists != null ? new DomainList(lists.specificRuleDomains) : new DomainList();
                LongList specificExceptionIndices = lists != null ? new LongList(lists.specificExceptionRuleIndices) : new LongList();
                DomainList specificExceptionDomains = lists != null ? new DomainList(lists.specificExceptionRuleDomains) : new DomainList();
                LongList exceptionSpecificIndices = lists != null ? new LongList(lists.exceptionSpecificRuleIndices) : new LongList();
                DomainList exceptionSpecificDomains = lists != null ? new DomainList(lists.exceptionSpecificRuleDomains) : new DomainList();
                LongList exceptionSpecificExceptionIndices = lists != null ? new LongList(lists.exceptionSpecificExceptionRuleIndices) : new LongList();
                DomainList exceptionSpecificExceptionDomains = lists != null ? new DomainList(lists.exceptionSpecificExceptionRuleDomains) : new DomainList();
                LongList specificGenericExceptionIndices = lists != null ? new LongList(lists.specificGenericExceptionRuleIndices) : new LongList();
                DomainList specificGenericExceptionDomains = lists != null ? new DomainList(lists.specificGenericExceptionRuleDomains) : new DomainList();
                Object[] elements = scriptRules.elements;
                int size = scriptRules.size;
                for(int i = 0; i < size; i++) {
                    TemplateEntry template = (TemplateEntry)elements[i];
                    // The list position goes into the upper 32 bits, the rule position into the lower ones.
                    long index = (((long)this.label) << 32) + i;
                    // A rule with a null value adds to no list in this branch, because there is no
                    // generic step.
                    boolean exception = template.flag;
                    // Read for every rule, but consulted only for exception domains that fail
                    // isGeneric.
                    MethodList ruleDomains = template.domains;
                    Object value = template.value;
                    if(exception) {
                        if(value != null) {
                            if(value instanceof String) {
                                String domain = (String)value;
                                if(MapUtils.isGeneric(domain)) {
                                    exceptionSpecificExceptionIndices.add(index);
                                    exceptionSpecificExceptionDomains.add(MapUtils.extractDomain(domain));
                                }
                                else if(ruleDomains.hasDomains()) {
                                    specificGenericExceptionIndices.add(index);
                                    specificGenericExceptionDomains.add(MapUtils.extractDomain(domain));
                                }
                                else {
                                    specificExceptionIndices.add(index);
                                    specificExceptionDomains.add(MapUtils.extractDomain(domain));
                                }
                            }
                            else {
                                // A value that is neither a String nor a MethodList throws here,
                                // naming its class.
                                if(!(value instanceof MethodList)) {
                                    String message = StringConcat.concat("Invalid type for value: ", KotlinClasses.of(value.getClass()).getName());
                                    throw new IllegalStateException(message.toString());
                                }
                                MethodList domains = (MethodList)value;
                                Object[] domainElements = domains.elements;
                                int domainCount = domains.size;
                                // Each domain in the list goes through the same three-way choice,
                                // and the index repeats once per domain.
                                for(int j = 0; j < domainCount; j++) {
                                    String domain = (String)domainElements[j];
                                    if(MapUtils.isGeneric(domain)) {
                                        exceptionSpecificExceptionIndices.add(index);
                                        exceptionSpecificExceptionDomains.add(MapUtils.extractDomain(domain));
                                    }
                                    else if(ruleDomains.hasDomains()) {
                                        specificGenericExceptionIndices.add(index);
                                        specificGenericExceptionDomains.add(MapUtils.extractDomain(domain));
                                    }
                                    else {
                                        specificExceptionIndices.add(index);
                                        specificExceptionDomains.add(MapUtils.extractDomain(domain));
                                    }
                                }
                            }
                        }
                    }
                    else if(value != null) {
                        // Non-exception rules are sorted exactly as in the cosmetic branch.
                        if(value instanceof String) {
                            String domain = (String)value;
                            if(MapUtils.isGeneric(domain)) {
                                exceptionSpecificIndices.add(index);
                                exceptionSpecificDomains.add(MapUtils.extractDomain(domain));
                            }
                            else {
                                specificIndices.add(index);
                                specificDomains.add(MapUtils.extractDomain(domain));
                            }
                        }
                        else {
                            if(!(value instanceof MethodList)) {
                                String message = StringConcat.concat("Invalid type for value: ", KotlinClasses.of(value.getClass()).getName());
                                throw new IllegalStateException(message.toString());
                            }
                            MethodList domains = (MethodList)value;
                            Object[] domainElements = domains.elements;
                            int domainCount = domains.size;
                            for(int j = 0; j < domainCount; j++) {
                                String domain = (String)domainElements[j];
                                if(MapUtils.isGeneric(domain)) {
                                    exceptionSpecificIndices.add(index);
                                    exceptionSpecificDomains.add(MapUtils.extractDomain(domain));
                                }
                                else {
                                    specificIndices.add(index);
                                    specificDomains.add(MapUtils.extractDomain(domain));
                                }
                            }
                        }
                    }
                }

                // The order follows the ScriptRuleIndexSet constructor, with the
                // specificGenericException pair last and each LongList followed by its DomainList.
                return new ScriptRuleIndexSet(specificIndices, specificDomains, specificExceptionIndices, specificExceptionDomains, exceptionSpecificIndices, exceptionSpecificDomains, exceptionSpecificExceptionIndices, exceptionSpecificExceptionDomains, specificGenericExceptionIndices, specificGenericExceptionDomains);
            }
        }
    }
}
