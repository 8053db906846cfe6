package unnamed;

/**
 * The type under which Koin binds SelectApplicationContract; TextProcessorFragment registers it for a result.
 */
public abstract class SettingsStore4 extends IntentResultContract {
}
