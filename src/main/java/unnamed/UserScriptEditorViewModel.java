package unnamed;

/**
 * The user-script editor's view model under the name UserScriptEditorActivity uses: the script text and loading
 * flows and the save state all stand in ScriptStateHolder.
 */
public final class UserScriptEditorViewModel extends ScriptStateHolder {
    public UserScriptEditorViewModel(UserScriptRepository repository) {
        super(repository);
    }
}
