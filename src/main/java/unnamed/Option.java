// Named only by BrowserTaskLambda kind(s) 15 that no file creates; members from those calls.
package unnamed;

/**
 * The captured value of kind 15, which reads domain_rule rows and converts their domain sets with
 * this option's converter.
 */
public final class Option {
    public final DomainRuleCodec converter;

    public Option(DomainRuleCodec converter) {
        this.converter = converter;
    }
}
