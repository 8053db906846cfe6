// The host type the action picker (action_settings SelectActionActivity) implements: SelectActionFragment finds it
// as its SelectActionHost and hands the picked action to its returnSelectedAction.
package unnamed;

public interface SelectActionCallback extends SelectActionHost {
    void returnSelectedAction(Action item);
}
