package unnamed;

/**
 * The state of one set check option of a filter rule: ON for "$name", INVERSE for "$~name". Every
 * check interface's question is answered by whether the option is inverted.
 */
public enum OptionState implements ScriptCheck, FontCheck, StyleSheetCheck, Selectable2, Toggleable, Checkable,
        ActiveCheck, ActiveCheck2, Checkable3, Checkable2, Selectable {
    ON,
    INVERSE;

    public static OptionState of(boolean inverse) {
        return inverse ? INVERSE : ON;
    }

    private boolean inverted() {
        return this == INVERSE;
    }

    @Override
    public boolean isPresent() {
        return inverted();
    }

    @Override
    public boolean getEnabled() {
        return inverted();
    }

    @Override
    public boolean isEnabled() {
        return inverted();
    }

    @Override
    public boolean isChecked() {
        return inverted();
    }

    @Override
    public boolean isActive() {
        return inverted();
    }

    @Override
    public boolean isSelected() {
        return inverted();
    }
}
