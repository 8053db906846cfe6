// Named only by DialogClickHandler2 kind 0 that no file creates; members from those calls.
package unnamed;

/** An action wrapping another action with an edited text, dispatched to the action listener. */
public abstract class EditableActionItem extends BaseAction {
    public String text;
    public Action action;
}
