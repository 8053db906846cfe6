// Named only by DialogClickHandler2 kind 2 that no file creates; members from those calls.
package unnamed;

/** An action holding two chosen values, dispatched to the action listener once both are set. */
public abstract class ChoiceActionItem extends BaseAction {
    public int firstValue;
    public int secondValue;
}
