package unnamed;

import kotlin.text.StringsKt;
import kotlinx.coroutines.flow.StateFlow;

/**
 * The user-script editor's metadata read (UserScriptEditorActivity's config item): the metadata block of the
 * editor's current text, parsed line by line by UserScriptMetadataParser, for UserScriptInfoDialog to show.
 */
public final class ScriptFlows {
    private ScriptFlows() {
    }

    public static UserScriptMetadata metadataFlow(StateFlow<String> scriptText) {
        return UserScriptMetadataParser.parse(StringsKt.lineSequence(scriptText.getValue()));
    }
}
