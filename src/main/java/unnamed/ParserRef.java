// Named only by ComponentHolder3(ParserRef) (kind 2), which no file calls; no file shows more of it.
package unnamed;

public final class ParserRef {
}
