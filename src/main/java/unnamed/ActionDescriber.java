package unnamed;

/**
 * The screen that names the action set an action preference edits (SettingsActivity.describeAction):
 * PreferenceBinder shows it as the preference's summary.
 */
public interface ActionDescriber {
    String describeAction(FileParams actionSet);
}
