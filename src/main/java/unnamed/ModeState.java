// Named only by ActionDialogPresenter's editor (an instanceof branch routed to DialogHost2.showMode); no file declares,
// creates or reads a member of such an action.
package unnamed;

/** An editor action whose mode the host edits (no file shows its values). */
public abstract class ModeState extends BaseAction {
}
