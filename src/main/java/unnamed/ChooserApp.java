package unnamed;

/** The AppOption whose tap launches OpenUrlPatternDialog's activity chooser for the typed pattern. */
public final class ChooserApp implements AppOption {
}
