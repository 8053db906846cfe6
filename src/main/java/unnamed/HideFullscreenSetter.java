package unnamed;

/**
 * The orientation dialog's BooleanSetter over one toolbar's stored layout settings: the check box shows the toolbar's
 * hide-in-fullscreen flag for the orientation edited (ViewState.isPortraitChecked / isLandscapeChecked), so OK
 * writes that flag back (ViewState's own setEnabled is the show-in-portrait flag, another setting).
 */
public final class HideFullscreenSetter implements BooleanSetter {
    public final ViewState state;

    public HideFullscreenSetter(ViewState state) {
        this.state = state;
    }

    @Override
    public void setEnabled(boolean checked) {
        state.setHideFullscreenPortrait(checked);
    }

    @Override
    public void setDisabled(boolean checked) {
        state.setHideFullscreenLandscape(checked);
    }
}
