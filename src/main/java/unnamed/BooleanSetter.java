package unnamed;

/**
 * What DialogChoiceListener kind 4 (the orientation screen's check-box dialog) writes the box's state through:
 * setEnabled for the portrait orientation (ordinal 0), setDisabled for the landscape one (ordinal 1).
 */
public interface BooleanSetter {
    void setEnabled(boolean checked);

    void setDisabled(boolean checked);
}
