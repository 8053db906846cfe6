// Named only as a type: PatternFilter.matches and getRules take it; no file calls a member through it, so it declares none.
package unnamed;

public interface MatchTarget {
}
