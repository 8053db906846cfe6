// Named only by StrokeWorkerTask kind 3 that no file creates; members from that call.
package unnamed;

/** Wraps the filter-rule parser that kind 3 hands out. */
public final class ParserWrapper {
    public final FilterRuleParser parser;

    public ParserWrapper(FilterRuleParser parser) {
        this.parser = parser;
    }
}
