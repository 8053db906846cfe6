// Named only by BrowserTaskLambda kind(s) 27 (ItemSelectionTracker creates a kind 27 with itself); members from those calls.
package unnamed;

/**
 * The captured value of kind 27, handed on to the two tasks it launches; no member of it is called.
 */
public interface TemplateValue {
}
