// Named only by ClickHandler kind 5 that no file creates: a row of BlockUrlPatternListFragment (no member
// is called on it).
package unnamed;

public final class BlockUrlPattern {
}
