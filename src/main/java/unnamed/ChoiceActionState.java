// Named only by ActionDialogPresenter's editor (an instanceof branch routed to DialogHost2.showChoiceAction); no file
// declares, creates or reads a member of such an action.
package unnamed;

/** An editor action whose choice the host edits (no file shows its values). */
public abstract class ChoiceActionState extends BaseAction {
}
