// The host type action_settings ButtonActionActivity implements: its editor (ButtonActionFragment, the swipe-action
// editor) finds it as a SwipeActionListener and hands the edit back; the screen takes it as the button action of the
// swipe action's name and actions (a SoftButtonAction, the ButtonAction that holds them all).
package unnamed;

public interface ButtonActionCallback extends SwipeActionCallback {
    void returnButtonAction(ButtonAction buttonAction);

    @Override
    default void returnSwipeAction(SwipeAction swipeAction) {
        returnButtonAction(ActionFilesKt.toSoftButtonAction(swipeAction));
    }
}
